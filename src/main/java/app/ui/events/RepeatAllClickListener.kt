package app.ui.events

import android.view.View

/**
 * The player's next button at the end of the queue in repeat-all mode: the home screen's queue
 * wraps around to its first track.
 */
class RepeatAllClickListener(val kind: Int, val fragment: AudioPlayerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.parentFragment as HomeFragment).skipTrack(true)
    }
}
