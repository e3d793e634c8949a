package app.resources.player

import app.ui.events.formatPlayerTime

class ProgressTicker(val fragment: AudioPlayerFragment, val duration: Long) :
    Runnable {

    var ticks = 0

    override fun run() {
        // The first run only starts the ticker; later runs advance the timeline by one second
        if (ticks == 0) {
            ticks ++
        } else {
            fragment.audioTimeline = (fragment.audioTimeline ?: 0L) + 1000
        }
        // This is a percentage of duration. For example, 30000 ms into a 120000 ms track gives 25.
        // A zero duration gives 0.
        val playProgress = if (duration > 0L) (((fragment.audioTimeline ?: 0L).toFloat()) / (duration.toFloat())) * 100 else 0f
        fragment.binding.labelText1.text =
            formatPlayerTime(fragment.audioTimeline ?: 0L)
        fragment.binding.progressSeekBar.setProgress(playProgress)
        // Reposts itself every second until removed from the handler.
        fragment.handler.postDelayed(this, 1000)
    }
}
