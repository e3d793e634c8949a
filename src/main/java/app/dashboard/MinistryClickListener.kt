package app.dashboard

import android.os.Bundle
import android.view.View
import app.ministry5.AssistMePositionsFragment
import app.ministry5.RequirementsFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A click on the screen [kind] names. Kind 1 is "Skip" on the assist-me position step
 * (AssistMePositionsFragment): it goes on to the requirements step with the step's selections, under the
 * keys the later steps read back.
 */
class MinistryClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val fragment = target as AssistMePositionsFragment
                val viewModel = fragment.viewModel
                val bundle = Bundle().apply {
                    putSerializable("selected_campuses", viewModel.selectedCampuses)
                    putSerializable("selected_groups", viewModel.selectedGroups)
                    putSerializable("selected_ministries", viewModel.selectedMinistries)
                    putSerializable("selected_positions", viewModel.selectedPositions)
                    putSerializable("saved_requirements", viewModel.selectedRequirements)
                }
                ScreenNavigator.replaceScreen(
                    fragment.navigationController,
                    RequirementsFragment().apply { arguments = bundle }
                )
            }
        }
    }
}
