package app.ui.events

import com.warkiz.widget.IndicatorSeekBar

class PlayerSeekListener(val host: AudioPlayerSheet) : s7.e_2 {

    override fun a() {
        // Removing the pending runnable stops the one-second ticks from moving the bar.
        host.progressRunnable?.let { runnable ->
            host.handler.removeCallbacks(runnable)
        }
    }

    override fun b(bar: IndicatorSeekBar?) {
        // Converts a percentage to milliseconds: 50 of 200000 ms gives 100000. A missing duration
        // gives 0.
        var seekTo = ((bar?.progress ?: 0) * (host.audioDuration ?: 0L)) / 100
        // Seeks the home screen's player within its current item
        val player = (host.parentFragment as HomeFragment).audio_player
        if (player != null) {
            val basePlayer = player as com.google.android.exoplayer2.d_2
            basePlayer.B((basePlayer as com.google.android.exoplayer2.j).n(), seekTo, false)
        }
    }
}
