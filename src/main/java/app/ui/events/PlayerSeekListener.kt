/*
 * Connects the player sheet's seek bar to playback. Touching the bar stops the sheet's scheduled
 * progress updates. Releasing it turns the bar's percentage into a millisecond position within the
 * home player's current item.
 */
package app.ui.events

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class PlayerSeekListener(val host: AudioPlayerSheet) : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams?) {}

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        host.progressRunnable?.let { runnable ->
            host.handler.removeCallbacks(runnable)
        }
    }

    override fun onStopTrackingTouch(bar: IndicatorSeekBar?) {
        // Multiplies before dividing to keep precision. For example, progress 25 of a 200000 ms
        // track gives 50000 ms, and a missing bar or duration gives 0.
        var seekTo = ((bar?.progress ?: 0) * (host.audioDuration ?: 0L)) / 100
        // Seeks the home screen's player within its current item
        val player = (host.parentFragment as HomeFragment).audioPlayer
        if (player != null) {
            player.seekTo(player.currentMediaItemIndex, seekTo)
        }
    }
}
