/*
 * Seeks the activity's player within its current item to the seek bar's percent of audioDuration,
 * and stops the progress ticker while the user drags.
 */
package app.resources.player

import com.warkiz.widget.IndicatorSeekBar
import id_.norrilor.android.feature.resources.ResourcesActivity
import seekbar.SeekBarCallback

class SeekBarListener(val host: AudioPlayerFragment) : SeekBarCallback {
    override fun onProgressChanged(seekBar: IndicatorSeekBar?) {
        val pct = seekBar?.progress ?: 0
        val totalMs = host.audioDuration ?: 0L
        // Multiplying before dividing keeps precision: 25% of 200000 ms gives 50000 ms, and a
        // missing duration always seeks to 0.
        val newPositionMs = (pct.toLong() * totalMs) / 100
        (host.activity as ResourcesActivity).player?.let { p ->
            p.seekTo(p.currentMediaItemIndex, newPositionMs)
        }
    }

    override fun onStartTracking() {
        // A host activity other than ResourcesActivity makes the cast above throw.
        host.progressRunnable?.let { host.handler.removeCallbacks(it) }
    }
}
