/*
 * Handles clicks for three screens by action code, casting target to the fragment each branch
 * needs, so a mismatched pair throws on the cast. ACTION_TOGGLE_DESC switches the prayer/praise
 * description between one line and unlimited lines and relabels the toggle to match.
 * ACTION_NAVIGATE_TO_FORM stores the requirements step's selections as Serializable extras and
 * replaces the screen with AssistMeCampusesFragment. Any other code opens a confirmation dialog
 * whose positive button runs SubmitRunnable for the ConfirmDialogFragment.
 */
package app.ministry.ui

import android.os.Bundle
import android.view.View
import app.ministry5.AssistMeCampusesFragment
import app.ministry5.RequirementsFragment
import app.signup.ConfirmDialogFragment
import app.signup.SubmitRunnable
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

class MinistryDetailClickListener(
    val target: BaseFragment,
    val action: Int
) : View.OnClickListener {
    /** The requirements step passes no action: it opens the form. */
    constructor(target: RequirementsFragment) : this(target, ACTION_NAVIGATE_TO_FORM)

    /** The prayer/praise form passes no action: it toggles the description. */
    constructor(target: PrayerPraiseFragment) : this(target, ACTION_TOGGLE_DESC)


    override fun onClick(v: View) {
        when (action) {
            ACTION_TOGGLE_DESC -> {
                val fragment = target as PrayerPraiseFragment
                // Only exactly 1 counts as collapsed. Any other maxLines value collapses to 1 on
                // the next click, for example Integer.MAX_VALUE after an expand, or a layout
                // default.
                if (fragment.binding.descriptionText.maxLines == 1) {
                    fragment.binding.descriptionText.maxLines = Integer.MAX_VALUE
                    fragment.binding.detailsToggle.text = "Close Details"
                } else {
                    fragment.binding.descriptionText.maxLines = 1
                    fragment.binding.detailsToggle.text = "View Details"
                }
            }
            ACTION_NAVIGATE_TO_FORM -> {
                val fragment = target as RequirementsFragment
                // Unlike MinistryClickListener's ACTION_GO_TO_FORM branch, this branch pops
                // nothing from the back stack before replacing the screen.
                val navigationController = fragment.navigationController
                val viewModel = fragment.viewModel
                val selectedCampuses = viewModel.selectedCampuses
                val selectedGroups = viewModel.groups
                val selectedMinistries = viewModel.selectedMinistries
                val selectedPositions = viewModel.positions
                val updatedRequirements = viewModel.requirements

                // These are the same five keys as the positions hand-off. Here they are stored
                // with putSerializable, so each list must be Serializable.
                val args = Bundle().apply {
                    putSerializable("selected_campuses", selectedCampuses)
                    putSerializable("selected_groups", selectedGroups)
                    putSerializable("selected_ministries", selectedMinistries)
                    putSerializable("selected_positions", selectedPositions)
                    putSerializable("saved_requirements", updatedRequirements)
                }

                val nextFragment = AssistMeCampusesFragment().apply { setArguments(args) }
                ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, nextFragment, false, 14)
            }
            else -> {
                val fragment = target as ConfirmDialogFragment
                // "Check again" runs no action, and SubmitRunnable runs only on the positive button.
                BaseFragment.showConfirmationDialog(
                    fragment = fragment,
                    title = "Yakin ingin melanjutkan?",
                    message = "Pastikan informasi Anda sudah sesuai.",
                    details = null,
                    positive = "Yes, continue",
                    negative = "Check again",
                    onConfirm = SubmitRunnable(fragment, 0)
                )
            }
        }
    }

    /**
     * Any action value other than these two reaches the confirmation branch. Callers that pass a
     * ConfirmDialogFragment must therefore use a code other than 0 or 1.
     */
    companion object {
        const val ACTION_TOGGLE_DESC = 0
        const val ACTION_NAVIGATE_TO_FORM = 1
    }
}
