/*
 * A Runnable that pushes the player position into the view model and the progress bar, then
 * reposts itself every second on the fragment's handler.
 */
package app.ui.events

class ProgressUpdater(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        val position =
            fragment.audioPlayer?.currentPosition?.toFloat() ?: 0f
        val duration =
            fragment.audioPlayer?.duration?.toFloat() ?: 0f
        // E.g. 30000 of 120000 gives 25. A duration of 0 gives NaN, which toInt turns into 0.
        val progress = (position / duration) * 100
        fragment.viewModel._currentTimestamp.setValue(position.toLong())
        fragment.binding!!.progressBar.progress = progress.toInt()
        fragment.handler.postDelayed(this, 1_000)
    }
}
