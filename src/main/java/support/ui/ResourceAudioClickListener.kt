/*
 * Handles a tap on one audio in the resources grid: podcast and sermon audios open a
 * PodcastFragment for that audio's id, and every other audio is played through the hosting
 * ResourcesActivity.
 */
package support.ui

import android.view.View
import androidx.core.os.bundleOf
import app.resources.ui2.PodcastFragment
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity

class ResourceAudioClickListener(
    private val adapter: ResourcesAdapter,
    private val audio: ResourceAudio
): View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        // The type name is lowercased first, so "Podcast" or "SERMON" also match; a null type
        // falls to the play branch.
        if (audio.audioType?.name?.lowercase() == "podcast" || audio.audioType?.name?.lowercase() == "sermon") {
            val bundle = bundleOf("podcast_id" to audio.id, "from_search" to null)
            val podcastFragment = PodcastFragment()
            podcastFragment.arguments = bundle
            ScreenNavigator.navigate(fragment.requireActivity(), podcastFragment)
        } else {
            val activity = fragment.activity as ResourcesActivity
            val id = audio.id
            // A null id becomes -1 in the one-item list.
            activity.playAudios(null, audio.id, arrayListOf(id ?: -1))
        }
    }
}
