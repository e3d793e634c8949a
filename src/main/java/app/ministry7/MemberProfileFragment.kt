/*
 * Shows one ministry member's profile. It copies the navigation arguments into a fragment-scoped
 * MinistryViewModel, starts loading the member's roles, and reacts to two LiveData streams. The
 * members stream toggles loading dots, adds the loaded name to the role label and shows it in the
 * profile view. On success, submitResult forwards the same arguments to the team assignment
 * screen. The binding exists only between onCreateView and onDestroyView, so both observers are
 * tied to viewLifecycleOwner.
 */
package app.ministry7

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.MemberProfileBinding3
import app.menu.LoadingIndicator
import app.menu.Resource2
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.MinistryMemberRole
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemberProfileFragment : HiltMinistryMemberFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions below rely on
     * being called only while the view exists.
     */
    var binding: MemberProfileBinding3? = null
    val viewModel: MinistryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Profile")

        // getInt yields 0 for a missing key, so this stays null only when the fragment has no
        // arguments Bundle at all.
        viewModel.positionId = arguments?.getInt("intent_ministry_id")
        viewModel.member = arguments?.getParcelable("intent_member_user")

        viewModel.role = arguments?.getParcelable<MinistryMemberRole>("intent_member_role")
        // The note's first part (format_role_ministry: role · ministry) is the member's role.
        viewModel.ministryName = viewModel.role?.name
        viewModel.selectedRole = arguments?.getParcelable<MinistryMemberRole>("intent_user_role")
        // Falls back to -1 when no member argument arrived; the same id is later put into the team
        // assignment arguments.
        val memberId = viewModel.member?.id ?: -1
        // Set synchronously before the coroutine starts, so the Loading state is already in place
        // before loadRoles replaces it with the result.
        viewModel.membersResult.value = Resource2.Loading(null)
        viewModel.viewModelScope.launch {
            loadRoles(viewModel, memberId)
        }
        viewModel.members.observe(viewLifecycleOwner, Observer { resource ->
            if (resource == null) return@Observer

            when (resource) {
                is Resource2.Loading -> showLoading()
                is Resource2.Success -> {
                    showLoading(false)
                    resource.data?.let {
                        // Only a non-blank loaded name is added. For example, role "Usher" and
                        // name "Choir" become the formatted "Usher · Choir"; otherwise the role
                        // name stays as it is.
                        if (it.data?.name?.isNotBlank() == true) {
                            viewModel.ministryName = getString(R.string.format_role_ministry, viewModel.ministryName, it.data!!.name!!)
                        }

                        // Runs whether or not the name was added, so the profile always receives
                        // the current ministryName.
                        binding!!.memberProfile.updateView(viewModel.ministryName)
                    }
                }
                is Resource2.Error -> {
                    handleError(resource)
                }
            }
        })

        viewModel.submitResult.observe(viewLifecycleOwner, Observer { resource ->
            if (resource == null) return@Observer

            when (resource) {
                is Resource2.Loading -> showLoading()
                is Resource2.Success -> {
                    showLoading(false)

                    findNavController().navigate(R.id.action_memberProfileFragment_to_nav_teamAssignment, Bundle().apply {
                        // Throws if positionId is null, which can only happen when the fragment
                        // was opened without arguments.
                        putInt(INTENT_MINISTRY_ID, viewModel.positionId!!)
                        putParcelable(INTENT_MINISTRY_MEMBER_USER, viewModel.member)
                        putParcelable(INTENT_MINISTRY_MEMBER_ROLE, viewModel.role)
                        putParcelable(INTENT_MINISTRY_MEMBER_USER_ROLE, viewModel.selectedRole)
                        putInt(INTENT_MINISTRY_MEMBER_ID, memberId)
                    })
                }
                is Resource2.Error -> {
                    handleError(resource)
                }
            }
        })
    }

    /**
     * Appends one collapsible card to the content container. Each pair becomes a label/value row
     * with "-" for a null value, and every row gets the same index.
     */
    fun addCollapsibleSection(index: Int = 0, category: String, data: List<Pair<String, String?>>) {
        val sectionView = CollapsibleCardView(requireContext()).apply {
            setHeader(category)
        }
        binding!!.content.addView(sectionView)

        // An empty list still produces a card, holding a single status row instead of detail rows.
        if (data.isEmpty()) {
            sectionView.addStatusRow(false, false)
        } else {
            data.forEach { item ->
                sectionView.addDetailRow(item.first, item.second ?: "-", index, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = MemberProfileBinding3.inflate(inflater,container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released; showLoading checks
        // for null and returns early after this point.
        binding = null
    }

    /** Loading dots over the profile while a request runs. */
    fun showLoading(show: Boolean = true) {
        // Returns quietly when the view is already gone, so a late loading change does nothing.
        val root = binding?.root ?: return
        if (show) LoadingIndicator.addLoadingDots(root) else LoadingIndicator.removeLoadingDots(root)
    }

    /** A failed request shows its error over the profile. */
    fun handleError(error: Resource2.Error<*>) {
        showLoading(false)
        // Dots are hidden first so the error is not shown beneath them.
        handleError(error.throwable, binding!!.root, null)
    }
}
