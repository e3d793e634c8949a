/*
 * Turns a button tap into a confirmation dialog or a screen change, using an integer fixed when
 * the listener is built. The add and delete branches only open a dialog and pass the real work to
 * a callback object built with code 1. The campus branch checks the view model's selection, packs
 * every selection list into a Bundle, and replaces the current screen with a fresh
 * AssistMeFragment.
 */
package app.ministry3

import android.os.Bundle
import android.view.View
import app.ministry3.SwitchedCallback
import app.ministry5.AssistMeFragment
import app.ministry5.AssistMeCampusesFragment
import app.profile2.ActionRunner
import app.ticket.FamilyCompanionFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * Dispatches on actionId: 0 expects AddMemberFragment, 1 expects AssistMeCampusesFragment, and anything
 * else expects FamilyCompanionFragment. Any other fragment type fails the cast.
 */
class NextGenActionClickListener(
    private val fragment: BaseFragment,
    private val actionId: Int = 0
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val addMemberFragment = fragment as AddMemberFragment
                // The dialog opens only while addButton is enabled, so a tap on a disabled button
                // does nothing; binding!! throws if the fragment's view is already gone.
                if (addMemberFragment.binding!!.addButton.isEnabled) {
                    fragment.showConfirmationDialog(
                        message = "Are you sure you want to add this user as member?",
                        onConfirm = ActionRunner(addMemberFragment, 1)
                    )
                }
            }
            1 -> {
                val assistFragment = fragment as AssistMeCampusesFragment
                // Only the campus list is required; groups, ministries, positions and requirements
                // may be empty and are still passed on.
                if (assistFragment.viewModel.selectedCampuses.isEmpty()) {
                    fragment.showSuccessDialog(message = "Please select at least 1 campus")
                } else {
                    // The pop is requested before the selections are read; FragmentManager carries
                    // out popBackStack asynchronously, so the reads below still see this
                    // fragment's view model.
                    assistFragment.requireActivity().supportFragmentManager.popBackStack()
                    
                    val selectedCampuses = assistFragment.viewModel.selectedCampuses
                    val selectedGroups = assistFragment.viewModel.selectedGroups
                    val selectedMinistries = assistFragment.viewModel.selectedMinistries
                    val selectedPositions = assistFragment.viewModel.selectedPositions
                    val savedRequirements = assistFragment.viewModel.savedRequirements
                    
                    // Each selection gets its own key; putSerializable needs each stored object to
                    // be Serializable at runtime.
                    val args = Bundle()
                    args.putSerializable("selected_campuses", selectedCampuses)
                    args.putSerializable("selected_groups", selectedGroups)
                    args.putSerializable("selected_ministries", selectedMinistries)
                    args.putSerializable("selected_positions", selectedPositions)
                    args.putSerializable("saved_requirements", savedRequirements)
                    
                    val assistMeFragment = AssistMeFragment()
                    assistMeFragment.arguments = args
                    ScreenNavigator.NavigatorDefaults.replaceScreen(assistFragment.navigationController, assistMeFragment, false)
                }
            }
            else -> {
                // Unlike the add branch, the delete confirmation is shown on every tap, with no
                // enabled-state check.
                val familyFragment = fragment as FamilyCompanionFragment
                familyFragment.showConfirmationDialog(
                    message = "Are you sure you want to delete this companion?",
                    onConfirm = SwitchedCallback(familyFragment, 1)
                )
            }
        }
    }
}
