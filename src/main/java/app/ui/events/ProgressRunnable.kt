package app.ui.events

/**
 * While home audio plays, hands the player's position to the open player sheet and the home
 * screen's player state once a second.
 */
class ProgressRunnable(val fragment: HomeFragment) : Runnable {
    override fun run() {
        val player = fragment.audioPlayer ?: return
        fragment.audioState?.audioTimeline = player.currentPosition
        fragment.syncPlayerState()
        fragment.handler.postDelayed(this, 1000)
    }
}
