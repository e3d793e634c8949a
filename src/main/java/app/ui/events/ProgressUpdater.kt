package app.ui.events

/**
 * Reposts itself every second on the fragment handler, so it runs until removed there.
 */
class ProgressUpdater(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        val position =
            (fragment.audioPlayer as com.google.android.exoplayer2.j?)?.r()?.toFloat() ?: 0f
        val duration =
            (fragment.audioPlayer as com.google.android.exoplayer2.j?)?.J()?.toFloat() ?: 0f
        // Percentage, e.g. position 30 of duration 120 gives 25.
        val progress = (position / duration) * 100
        fragment.viewModel.timeLive.setValue(position.toLong())
        fragment.binding!!.progressBar.progress = progress.toInt()
        fragment.handler.postDelayed(this, 1_000)
    }
}
