/*
 * Handles a click by action code: 0 resumes the home audio player, 1 closes the resources player,
 * and any other code opens the volunteer list in place of the invite screen.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import app.ministry7.InviteVolunteerFragment
import app.ministry7.InviteVolunteerListFragment
import app.resources.player.AudioPlayerFragment2
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity

class PlayerResourcesClickListener(
    val action: Int,
    val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment as HomeFragment
                fragment.audioPlayer?.play()
            }
            1 -> {
                fragment as AudioPlayerFragment2
                val activity = fragment.activity as ResourcesActivity
                activity.closePlayer()
            }
            else -> {
                val newFragment = InviteVolunteerListFragment()
                fragment as InviteVolunteerFragment
                // Request code 100 sends results from InviteVolunteerListFragment back to this
                // fragment as its target.
                newFragment.setTargetFragment(fragment,100)
                // The list replaces the current screen through the invite fragment's navigation
                // controller, after the target link above is set so results can come back.
                ScreenNavigator.replaceScreen(fragment.navigationController, newFragment, false, 14)
            }
        }
    }
}
