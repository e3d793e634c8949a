package app.resources.player

import com.google.android.exoplayer2.D_2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.o_2
import com.google.android.exoplayer2.p_2
import com.google.android.exoplayer2.t_2
import com.google.android.exoplayer2.u_2
import id_.norrilor.android.feature.resources.ResourcesActivity

/**
 * Only loading changes and playback states 3 and 4 reach the activity; every other callback does
 * nothing.
 */
class PlayerEventListener(
    private val activity: ResourcesActivity,
) : u_2.c_2 {
    override fun A(player: u_2, events: u_2.b_2) {}

    override fun E(value: Int) {}

    override fun H(item: o_2?, value: Int) {}

    override fun I(enabled: Boolean) {}

    override fun N(list: List<*>?) {}

    override fun O(value: Int, enabled: Boolean) {}

    override fun S(error: ExoPlaybackException?) {}

    override fun X(first: Int, second: Int) {}

    override fun Y(parameters: t_2?) {}

    override fun a(error: ExoPlaybackException?) {}

    override fun c(size: p3.x_2?) {}

    override fun d(value: Int) {}

    override fun e(group: b3.d_2?) {}

    override fun e0(isLoading: Boolean) {
        activity.viewModel.loadingState.value = isLoading
    }

    override fun g(value: Int) {}

    override fun l(tracks: D_2?) {}

    override fun m(enabled: Boolean) {}

    override fun o(commands: u_2.a_2?) {}

    override fun p(value: Int, enabled: Boolean) {}

    override fun q(metadata: P2.a_2?) {}

    override fun s(playbackState: Int) {
        // 3 = ready, 4 = ended
        when (playbackState) {
            3 -> {
                // The same J() value that ProgressUpdater divides by.
                activity.viewModel.currentAudioId = activity.player?.J()
                activity.refreshPlayerView(null)
                // Runs on every entry into state 3, after the view refresh.
                activity.startProgressUpdates()
            }

            4 -> {
                activity.stopPlayback(true)
            }
        }
    }

    override fun v(value: Int, oldPosition: u_2.d_2?, newPosition: u_2.d_2?) {}

    override fun x(metadata: p_2?) {}

    override fun z(enabled: Boolean) {}

}
