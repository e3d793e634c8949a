/*
 * Opens the next step of the wizard when a ministry-step button is clicked. For kind 0, it copies
 * the view model's five selection lists into a new positions-step fragment's arguments. It then
 * swaps that fragment in through ScreenNavigator, so the next step rebuilds its own view model
 * from the bundle.
 */
package app.ministry5

import android.os.Bundle
import android.view.View
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The ministry step's buttons; kind 0 is "Next": the positions step opens with the choices made
 * so far (campuses, groups, ministries, positions and requirements).
 */
class AssistMeClickDispatcher(private val kind: Int, private val fragment: AssistMeMinistriesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 falls through and the click does nothing.
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // The positions step reads these same five keys; a key renamed on one side arrives
                // null there, and that list is then left as it was.
                val next = AssistMePositionsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("selected_campuses", viewModel.selectedCampuses)
                        putParcelableArrayList("selected_groups", viewModel.selectedGroups)
                        putParcelableArrayList("selected_ministries", viewModel.selectedMinistries)
                        putParcelableArrayList("selected_positions", viewModel.selectedPositions)
                        putParcelableArrayList("saved_requirements", viewModel.selectedRequirements)
                    }
                }
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, next, false, 14)
            }
        }
    }
}
