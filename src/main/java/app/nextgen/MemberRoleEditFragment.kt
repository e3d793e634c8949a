/*
 * Shows the member role change form. onCreateView inflates the binding. onViewCreated clears the
 * previous role result, attaches the state observers and the submit listener, then copies the
 * member, grade, role, role level and user-role ids from the arguments into the view model. It
 * starts loading only after that. onDestroyView releases the binding.
 */
package app.nextgen

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentMemberRoleEditBinding as RequestFailureHandler
import app.pin.SubmitClickListener
import app.ministry4.MinistryStateObserver
import app.ministry4.StateObserver
import app.resources.audio.NoInjectionHiltFragment as NextGenBaseFragment // a Hilt base injecting nothing; app.course2.NextGenBaseFragment is NextGenMemberFragment's own

class MemberRoleEditFragment : NextGenBaseFragment() {
    /**
     * This is set in onCreateView and null after onDestroyView; the !! below relies on that order.
     */
    var binding: RequestFailureHandler? = null
    
    /**
     * viewModels() scopes the view model to this fragment, so its values survive a configuration
     * change while the fragment lives.
     */
    val viewModel: NextGenViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any role result left from an earlier use of this view model before the new load.
        viewModel.roleResult.value = null
        viewModel.filterState.observe(viewLifecycleOwner, MinistryStateObserver(this, id = 2))

        viewModel.roleState.observe(viewLifecycleOwner, StateObserver(this, 3)::invoke)
        binding!!.submitButton.setOnClickListener(SubmitClickListener(this, 2))
        // getInt returns 0 for a missing key or a null value, so these ids are null only when the
        // fragment has no arguments at all.
        viewModel.memberId = arguments?.getInt("intent_member_id")
        viewModel.memberGradeId = arguments?.getInt("intent_member_grade_id")
        viewModel.memberRoleId = arguments?.getInt("intent_member_role_id")
        viewModel.memberRoleLevel = arguments?.getInt("intent_member_role_level")
        viewModel.userRoleId = arguments?.getInt("intent_user_role_id")
        // This is called last, once every id from the arguments is on the view model.
        viewModel.loadFiltered()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RequestFailureHandler.inflate(inflater, container, false)
        
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }
}
