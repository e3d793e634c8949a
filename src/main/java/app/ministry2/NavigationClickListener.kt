/*
 * Turns a click into one of two effects chosen by action, casting target to the type that branch
 * expects. The non-zero branch copies five selection collections from the positions screen's view
 * model into a Bundle under fixed keys, so the ministries screen receives them as its arguments.
 */
package app.ministry2

import android.os.Bundle
import android.view.View
import app.ministry5.AssistMeMinistriesFragment
import app.ministry5.AssistMePositionsFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * action 0 toggles an SelectableAssignmentView. Any other action opens AssistMeMinistriesFragment from
 * AssistMePositionsFragment with the view model's selections.
 */
class NavigationClickListener(val target: Any, val action: Int) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                val itemView = target as SelectableAssignmentView
                // A null checked state counts as unchecked, so the first tap sets it to true.
                itemView.checkedData.setValue(itemView.checkedState.value != true)
            }
            else -> {
                val assistMeFragment = target as AssistMePositionsFragment
                // Pops the top back-stack entry before replacing the screen; popBackStack only
                // queues the pop, so it runs after this handler returns.
                assistMeFragment.requireActivity().supportFragmentManager.popBackStack()

                val selectedCampuses = assistMeFragment.getViewModel().selectedCampuses
                val selectedGroups = assistMeFragment.getViewModel().selectedGroups
                val selectedMinistries = assistMeFragment.getViewModel().selectedMinistries
                val selectedPositions = assistMeFragment.getViewModel().selectedPositions
                val savedRequirements = assistMeFragment.getViewModel().savedRequirements

                val fragment = AssistMeMinistriesFragment()
                val bundle = Bundle().apply {
                    // Values are stored with putSerializable, which requires each collection's
                    // runtime type to be Serializable.
                    putSerializable("selected_campuses", selectedCampuses)
                    putSerializable("selected_groups", selectedGroups)
                    putSerializable("selected_ministries", selectedMinistries)
                    putSerializable("selected_positions", selectedPositions)
                    putSerializable("saved_requirements", savedRequirements)
                }
                fragment.setArguments(bundle)
                ScreenNavigator.NavigatorDefaults.replaceScreen(assistMeFragment.requireActivity(), fragment)
            }
        }
    }

}
