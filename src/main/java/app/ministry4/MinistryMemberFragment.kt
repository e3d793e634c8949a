/*
 * Loads the approved members of the assignment named in the arguments and shows them as a list.
 * Loading shows a dialog. Success replaces the adapter's members and shows the empty view when
 * there are none, and an error is shown in a dialog. withTarget has to be called before the screen
 * is shown so the pick can be returned under its request code; the action button's
 * ClickActionListener kind 1 does the return.
 */
package app.ministry4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SelectMemberBinding
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Picks the member an assignment is swapped with: lists the assignment's approved members, one can
 * be selected, and the action button hands the pick back to the replacement form that opened it.
 */
class MinistryMemberFragment : HiltBaseFragment() {

    var binding: SelectMemberBinding? = null

    val viewModel: MemberSelectViewModel by viewModels()

    val adapter = MinistryAssignmentAdapter(this)

    /** The form that receives the picked member, under [requestCode]. */
    fun withTarget(requestCode: Int, target: Fragment) = setTargetFragment(target, requestCode)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectMemberBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Select Member")
        // The id must be set before refresh, which loads the members for it.
        viewModel.ministryAssignmentId = arguments?.getSerializable("intent_ministry_assignment_id") as Int?
        viewModel.refresh()

        // A local copy for the observer, which is tied to the view lifecycle and stops before
        // onDestroyView clears the field.
        val binding = binding!!
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener(app.pin.ClickActionListener(this, 1))

        viewModel.loadState.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    // Cleared first so a repeated load replaces the list instead of appending to
                    // it.
                    adapter.members.clear()
                    // A null response or member page yields an empty list; for example, 0 members
                    // leave the list empty and make emptyView visible.
                    adapter.members.addAll(result.data?.ministryAssignmentMembers?.data.orEmpty())
                    adapter.notifyDataSetChanged()
                    binding.emptyView.visibility = if (adapter.members.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    // The dialog has no retry action, so the list keeps whatever it showed before.
                    handleErrorWithDialog(result.throwable, null)
                }
                else -> {}
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
