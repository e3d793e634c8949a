/*
 * Opens the audio player on the clicked episode, passing its id and a one-element list that holds
 * the fragment's podcast id.
 */
package app.resources.ui2

import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

class ArtistClickListener(
    val adapter: AudioAdapter,
    val audio: ResourceAudio,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tabFragment = adapter.fragment
        val audio = audio
        val activity = tabFragment.getActivity() as ResourcesActivity
        val podcast = tabFragment.viewModel.podcast

        // A missing podcast id becomes -1, so the list always has exactly one element.
        val podcastID = tabFragment.viewModel.podcastId ?: -1

        activity.openAudioPlayer(null, audio.id, arrayListOf(podcastID))
    }
}
