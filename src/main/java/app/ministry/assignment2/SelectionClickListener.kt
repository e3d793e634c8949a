/*
 * Handles taps for two screens, choosing its behavior by actionType. On a child card it toggles
 * the selection; on the position step's forward button it checks that positions were chosen and
 * opens the requirements screen with the chosen values.
 */
package app.ministry.assignment2

import android.os.Bundle
import android.view.View
import app.ministry5.AssistMePositionsFragment
import app.ministry5.AssistMeRequirementsFragment

/**
 * An actionType of 0 treats target as a ChildItemView and toggles its selection. Any other value
 * treats target as an AssistMePositionsFragment and moves forward.
 */
class SelectionClickListener(
        private val target: Any, private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val view = target as ChildItemView
                // Both null and false become true, so the first tap on an unseeded card selects
                // it.
                view.selectedState.value = view.selectedStateOwner.value != true
            }
            else -> {
                val fragment = target as AssistMePositionsFragment
                // Nothing moves forward until at least one position is chosen; otherwise only the
                // message is shown.
                if (fragment.viewModel.selectedPositions.isEmpty()) {
                    fragment.showMessage("Please select at least 1 position")
                } else {
                    // Pops the top back stack entry before the screen is replaced. popBackStack is
                    // asynchronous, so the values below are still read from this fragment's view
                    // model.
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                    val selectedCampuses = fragment.viewModel.selectedCampuses
                    val selectedGroups = fragment.viewModel.selectedGroups
                    val selectedMinistries = fragment.viewModel.selectedMinistries
                    val selectedPositions = fragment.viewModel.selectedPositions
                    val requirements = fragment.viewModel.savedRequirements

                    // The five values are stored under fixed string keys, and the reading side
                    // must use the same names.
                    val args = Bundle().apply {
                        putSerializable("selected_campuses", selectedCampuses)
                        putSerializable("selected_groups", selectedGroups)
                        putSerializable("selected_ministries", selectedMinistries)
                        putSerializable("selected_positions", selectedPositions)
                        putSerializable("saved_requirements", requirements)
                    }
                    var assistMeFragment4: AssistMeRequirementsFragment = AssistMeRequirementsFragment()
                    assistMeFragment4.arguments = args
                    fragment.navigationController.replaceScreen(assistMeFragment4, false)
                }
            }
        }
    }
}
