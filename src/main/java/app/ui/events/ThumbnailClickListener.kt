/*
 * Handles three clicks by kind: skipping back in the home audio player, closing the enlarged
 * thumbnail screen, and, for any other kind, confirming a group choice on NextGenFragment.
 */
package app.ui.events

import android.view.View
import app.ui.home.NextGenFragment
import id_.norrilor.android.feature.common.EnlargedThumbnailActivity

class ThumbnailClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_AUDIO_SKIP_PREV -> (target as AudioPlayerSheet).parentFragment.let { (it as HomeFragment).skipTrack(true) }
            KIND_ENLARGED_BACK -> (target as EnlargedThumbnailActivity).run {
                onBackPressed()
            }
            else -> (target as NextGenFragment).run {
                // The back press runs only after the user confirms, and it is skipped when the
                // fragment is no longer attached to an activity.
                showConfirmationDialog("Are you sure you want to choose this group?"){
                    viewModel.nextGenCode = viewModel.nextGenCode
                    activity?.onBackPressed()
                }
            }
        }
    }

    companion object {
        private const val KIND_AUDIO_SKIP_PREV = 0
        private const val KIND_ENLARGED_BACK = 1
    }
}
