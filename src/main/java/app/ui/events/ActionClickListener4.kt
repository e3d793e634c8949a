/*
 * Dispatches a click by action code: 0 pauses the home audio player, 1 opens the resources audio
 * list, and any other code clears the volunteer selection and refreshes the views.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import app.resources.player.AudioPlayerFragment2
import app.ministry7.InviteVolunteerFragment

class ActionClickListener4(
    val action: Int,
    val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each branch casts the fragment, so a mismatched code and fragment throws
        // ClassCastException.
        when (action) {
            0 -> {
                fragment as HomeFragment
                fragment.audioPlayer?.pause()
            }
            1 -> {
                fragment as AudioPlayerFragment2
                val activity = fragment.activity as ResourcesActivity
                activity.openAudioList(null)
            }
            else -> {
                fragment as InviteVolunteerFragment
                fragment.viewModel.selection = null
                fragment.updateViews()
            }
        }
    }
}
