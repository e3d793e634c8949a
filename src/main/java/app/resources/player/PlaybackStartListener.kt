/*
 * Calls skipTrack(true) on the ResourcesActivity hosting the given AudioPlayerFragment whenever
 * the view is clicked.
 */
package app.resources.player

import android.view.View
import id_.norrilor.android.feature.resources.ResourcesActivity

class PlaybackStartListener(val fragment: AudioPlayerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity as ResourcesActivity
        activity.skipTrack(true)
    }
}
