package app.ui.events


/**
 * Reposts itself every second on host.handler until its callbacks are removed there.
 */
class ProgressTicker(val host: AudioPlayerSheet, val durationMs: Long) : Runnable {

    var tickCount = 0

    override fun run() {
        // The first tick only shows the current position, later ticks advance it by a second
        if (tickCount == 0) {
            tickCount += 1
        } else {
            // Example: 30000 ms into a 120000 ms track gives a progress of 25.
            host.audioTimeline = (host.audioTimeline ?: 0L) + 1000
        }
        val progress = if (durationMs > 0L) (host.audioTimeline ?: 0L).toFloat() / durationMs * 100 else 0f
        host.binding!!.labelText1.text = formatPlayerTime(host.audioTimeline ?: 0L)
        host.binding!!.progressSeekBar.setProgress(progress)
        host.handler.postDelayed(this, 1000L)
    }
}
