/*
 * Handles clicks for three screens, choosing a branch by the action code and casting target to the
 * fragment that branch expects, so target and action must match or the cast throws. ACTION_SUBMIT
 * reads the three prayer/praise inputs and sends them through the view model once validateForm
 * accepts them. ACTION_GO_TO_FORM pops the back stack and passes the requirements step's
 * selections to AssistMePositionsFragment in a Bundle. Any other code hides the small group menu's
 * below-level view and then calls its back callback, if one is set.
 */
package app.ministry.ui

import android.os.Bundle
import android.view.View
import app.ministry5.AssistMePositionsFragment
import app.ministry5.AssistMeRequirementsFragment
import app.smallgroup4.SmallGroupMenuView
import app.support.ComponentManager
import id_.norrilor.android.feature.common.ScreenNavigator

class MinistryClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /** The prayer/praise form passes no action: its branch is ACTION_SUBMIT. */
    constructor(fragment: PrayerPraiseFragment) : this(fragment, ACTION_SUBMIT)

    override fun onClick(v: View) {
        when (action) {
            ACTION_SUBMIT -> {
                val fragment = target as PrayerPraiseFragment
                fragment.requireActivity().currentFocus?.clearFocus()
                
                val name = fragment.binding.nameInput.text.toString()
                val description = fragment.binding.descriptionInput.text.toString()
                val notes = fragment.binding.noteInput.text.toString()
                val vm = fragment.viewModel
                // Nothing is sent when validation fails. Mode 1 reports, mode 0 updates, and any
                // other mode does nothing even when the input is valid.
                if (vm.validateForm(name, description, notes)) {
                    if (vm.mode == 1) {
                        // -1 when there is no existing entry id
                        val id = vm.praise?.id ?: -1
                        vm.reportPrayerOrPraise(id, name, description, notes)
                    } else if (vm.mode == 0) {
                        vm.updatePrayerOrPraise(name, description, notes)
                    }
                }
            }
            ACTION_GO_TO_FORM -> {
                val fragment = target as AssistMeRequirementsFragment
                // The top back stack entry is popped before the new screen replaces the current
                // one.
                fragment.requireActivity().getSupportFragmentManager().popBackStack()
                val viewModel = fragment.viewModel
                val selectedCampuses = viewModel.selectedCampuses
                val selectedGroups = viewModel.groups
                val selectedMinistries = viewModel.selectedMinistries
                val selectedPositions = viewModel.positions
                val savedRequirements = viewModel.requirements

                // Each selection list goes under its own key with putParcelableArrayList, so every
                // list must be an ArrayList of Parcelable elements.
                val args = Bundle().apply {
                    putParcelableArrayList("selected_campuses", selectedCampuses)
                    putParcelableArrayList("selected_groups", selectedGroups)
                    putParcelableArrayList("selected_ministries", selectedMinistries)
                    putParcelableArrayList("selected_positions", selectedPositions)
                    putParcelableArrayList("saved_requirements", savedRequirements)
                }

                val nextFragment = AssistMePositionsFragment().apply { setArguments(args) }
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, nextFragment, false, 14)
            }
            else -> {
                val fragment = target as SmallGroupMenuView
                // The below-level view (shown when a snapshot loads) is hidden even when
                // backClickListener is null and nothing else happens.
                fragment.binding.belowProfile.binding.belowLevelView.visibility = View.GONE
                fragment.backClickListener?.invoke()
            }
        }
    }

    /**
     * These codes choose the onClick branch. Any value other than 0 or 1 falls into the small
     * group menu branch, which casts target to SmallGroupMenuView.
     */
    companion object {
        const val ACTION_SUBMIT = 0
        const val ACTION_GO_TO_FORM = 1
    }
}
