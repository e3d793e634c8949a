/*
 * Handles a click by kind. Kind 0 calls skipTrack(true) on an AudioPlayerFragment's
 * ResourcesActivity. Any other kind sets an OnsiteChildView's liveSelected to the opposite of
 * selectedLive, so a null or false value becomes true.
 */
package app.resources.player

import android.view.View
import app.program.OnsiteChildView
import id_.norrilor.android.feature.resources.ResourcesActivity

class ToggleClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = (target as AudioPlayerFragment).activity as ResourcesActivity
                activity.skipTrack(true)
            }
            else -> {
                target as OnsiteChildView
                target.liveSelected.setValue(target.selectedLive.value != true)
            }
        }
    }
}
