/*
 * Handles a tap on an audio row. Podcasts and sermons, matched case-insensitively, open
 * ArtistPodcastFragment with the audio id as "podcast_id" and a null "from_search". Every other
 * type asks ResourcesActivity to play this audio with the fragment's audios2 ids as the list.
 */
package app.fragments.audio

import android.view.View
import app.player.BundleFactory
import app.resources.ui2.PodcastFragment as ArtistPodcastFragment
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity

class ResourceAudioClickListener(val adapter : ResourceAudioAdapter, val audio : ResourceAudio) : View.OnClickListener {
    override fun onClick(p0: View?) {

        val fragment = adapter.viewModel
        if(audio.audioType?.name?.lowercase() == "podcast" || audio.audioType?.name?.lowercase() == "sermon") {
            val args = BundleFactory.createBundle("podcast_id" to audio.id, "from_search" to null)

            ScreenNavigator.replaceScreen(fragment.S0(), ArtistPodcastFragment().apply { arguments = args })

        } else {
            // The cast throws if the fragment is hosted by any other activity.
            val activity = fragment.activity as ResourcesActivity

            // Null ids become -1, and a null audios2 gives an empty list.
            val audios = fragment.viewModel.audios2?.map { it.id ?: -1 }?.let { ArrayList(it) } ?: ArrayList()
            activity.playAudio(
                null, idMp = audio.id, albumList = ArrayList(audios)
            )
        }

    }
}
