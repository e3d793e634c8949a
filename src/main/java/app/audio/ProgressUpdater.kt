package app.audio

/**
 * Polls the player once a second while it plays: the position goes to the view model's idLive
 * (the sheet's timeline) and the percentage played to the now-playing progress bar.
 */
class ProgressUpdater(private val fragment: ResourceDetailFragment) : Runnable {
    override fun run() {
        val position = fragment.player?.currentPosition?.toFloat() ?: 0f
        // With no player, 0/0 is NaN, which toInt shows as 0.
        val progress = (position / (fragment.player?.duration?.toFloat() ?: 0f)) * 100
        fragment.viewModel.mutableIdLive.value = position.toLong()
        fragment.binding?.progressBar?.progress = progress.toInt()
        fragment.handler.postDelayed(this, 1000)
    }
}
