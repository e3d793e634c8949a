package app.ui.events

/**
 * While home audio plays, hands the player's position to the open player sheet once a second.
 */
class ProgressRunnable(val fragment: HomeFragment) : Runnable {
    override fun run() {
        val player = fragment.audioPlayer ?: return
        // Only the position: publishing the playing state here would restart this ticker at once.
        fragment.audioState?.audioTimeline = player.currentPosition
        fragment.handler.postDelayed(this, 1000)
    }
}
