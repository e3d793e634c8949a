/*
 * Handles a view click according to the branch number. Branch 0 replaces an assignment details
 * fragment with a new assignment form screen, and any other branch hides a ministry fragment's
 * search container. The target must have the type its branch casts to, or the cast throws.
 */
package app.ministry.assignment

import android.view.View
import app.fragments.ministry.MinistryFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

class ClickHandler2(
    private val target: BaseFragment,
    private val branch: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> run {
            val inst = target as app.ministry.assignment.AssignmentDetailsFragment2
            val target1 = app.ministry4.AssignmentFormFragment()
            target1.arguments =
                app.player.BundleFactory.createBundle(
                    inst.viewModel.ministryAssignmentId, inst.viewModel.ministryAssignmentMemberId,
                    "intent_ministry_assignment_id", "intent_ministry_assignment_member_id"
                ).apply {
                    // The master and ministry ids are added to the same bundle as the assignment
                    // and member ids, so the form screen receives all four.
                    this.putSerializable("intent_ministry_master_id", inst.viewModel.ministryMasterId)
                    this.putSerializable("intent_ministry_id", inst.viewModel.ministryId)
                }
            ScreenNavigator.replaceScreen(inst.requireActivity(), target1, false)
        }
            else -> run({
            val inst = target as MinistryFragment
            inst.binding!!.searchContainer.visibility = View.GONE
        })
        }
    }
}
