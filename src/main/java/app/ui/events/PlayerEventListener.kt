package app.ui.events

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Keeps the home fragment in step with ExoPlayer; only playback state and is-playing changes act,
 * other callbacks do nothing.
 */
class PlayerEventListener(private val fragment: HomeFragment) :
    com.google.android.exoplayer2.u_2.c_2 {

    override fun s(state: Int) {

        // States 1 (idle) and 2 (buffering) take no action.
        when (state) {
            // playback ended
            4 -> fragment.skipTrack(true)
            // ready to play
            3 -> {
                // Null when audioPlayer is null or not a j.
                fragment.viewModel.lastTimestamp =
                    (fragment.audioPlayer as com.google.android.exoplayer2.j?)?.J()
                // Errors while refreshing the UI are swallowed so a ready event never crashes; if
                // sync throws, the mini player is not updated.
                try {
                    fragment.syncPlayerState()
                    fragment.updateMiniPlayer(null)

                } catch (e: Exception) {

                }
            }

        }
    }

    override fun o(events: com.google.android.exoplayer2.u_2.a_2) {

    }

    override fun Y(params: com.google.android.exoplayer2.t_2) {

    }

    override fun q(metadata: P2.a_2) {

    }

    override fun z(isLoading: Boolean) {

    }

    override fun E(state: Int) {

    }

    override fun I(playWhenReady: Boolean) {

    }

    override fun d(state: Int) {

    }

    override fun S(exception: ExoPlaybackException) {

    }

    override fun e0(isPlaying: Boolean) {
        // Observers of boolLive see every playing/paused change.
        fragment.viewModel.boolLive.setValue(isPlaying)
    }

    override fun A(
        player: com.google.android.exoplayer2.u_2,
        eventTime: com.google.android.exoplayer2.u_2.b_2
    ) {
    }

    override fun v(
        reason: Int,
        oldPosition: com.google.android.exoplayer2.u_2.d_2,
        newPosition: com.google.android.exoplayer2.u_2.d_2
    ) {
    }

    override fun l(reason: com.google.android.exoplayer2.D_2) {

    }

    override fun X(windowIndex: Int, mediaItemIndex: Int) {

    }

    override fun e(holder: b3.d_2) {

    }

    override fun p(periodIndex: Int, shuffleModeEnabled: Boolean) {

    }

    override fun g(state: Int) {

    }

    override fun O(repeatMode: Int, shuffleModeEnabled: Boolean) {

    }

    override fun m(shuffleModeEnabled: Boolean) {

    }

    override fun N(trackGroups: List<*>?) {

    }

    override fun x(params: com.google.android.exoplayer2.p_2) {

    }

    override fun H(item: com.google.android.exoplayer2.o_2, reason: Int) {

    }

    override fun c(value: p3.x_2) {

    }

    override fun a(error: ExoPlaybackException) {

    }
}
