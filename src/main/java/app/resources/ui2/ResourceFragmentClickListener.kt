/*
 * Handles two kinds of click, chosen by action. With 0, it turns shuffle off and opens the player
 * on the whole podcast. With any other value, it runs the confirm dialog's positive callback and
 * closes the dialog.
 */
package app.resources.ui2

import android.view.View
import androidx.fragment.app.Fragment
import app.selection.DetailsConfirmDialogFragment
import id_.norrilor.android.feature.resources.ResourcesActivity

class ResourceFragmentClickListener(
    val action: Int, val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // A fragment of the wrong type for the chosen action throws ClassCastException.
            0 -> {
                val tabFragment = this.fragment as PodcastFragment
                (tabFragment.getActivity() as ResourcesActivity).setShuffle(false)

                val activity = tabFragment.getActivity() as ResourcesActivity
                val podcast = tabFragment.viewModel.podcast
                val podcastId = tabFragment.viewModel.podcastId ?: -1

                // The null episode id starts the podcast without picking an episode, unlike
                // ArtistClickListener.
                activity.openAudioPlayer(null, null, arrayListOf(podcastId))
            }

            else -> {
                val dialogFragment = this.fragment as DetailsConfirmDialogFragment?
                dialogFragment!!.onPositive?.invoke()
                // The dialog is dismissed even when no onPositive callback is set.
                dialogFragment.dismiss()
            }
        }
    }
}
