/*
 * Sends a tap on a row to the screen for what the row holds. It checks the row's audio first, then
 * its catalog, then its artist, so the first non-null one decides and a row with none of them does
 * nothing. Sermons and podcasts open PodcastFragment, and other audio goes straight to the player.
 * Catalogs open AlbumFragment and artists open SpeakerFragment, each with its id in the arguments.
 */
package app.audio

import android.os.Bundle
import android.view.View
import app.resources.ui.AlbumFragment
import app.artist.SpeakerFragment
import app.resources.ui2.PodcastFragment
import app.player.BundleFactory
import id_.norrilor.android.data.model.ResourceContent
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity

class AudioItemClickListener(
    private val owner: AudioListContentAdapter,
    private val content: ResourceContent
) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = owner.host
        val audio = content.audio
        val catalog = content.catalog
        val artist = content.artist

        if (audio != null) {
            // The type name is lowercased first, so any casing of sermon or podcast matches. A
            // null type or name falls to the else branch, which casts the host's activity to
            // ResourcesActivity and plays the audio as a one-item queue, with a null id becoming
            // -1.
            if (audio.audioType?.name?.lowercase() == "sermon" ||
                audio.audioType?.name?.lowercase() == "podcast"
            ) {
                val args: Bundle = BundleFactory.bundleOf(
                    "podcast_id", audio.id,
                    "from_search", null
                )
                ScreenNavigator.replaceScreen(host.navigationController, PodcastFragment().apply { arguments = args }, false, 14)
            } else {
                (host.activity as ResourcesActivity).openAudioPlayer(
                    null,
                    audio.id,
                    arrayListOf(audio.id ?: -1)
                )
            }
        } else if (catalog != null) {
            val args: Bundle = BundleFactory.bundleOf(
                "album_id", catalog.id,
                "from_search", null
            )
            ScreenNavigator.replaceScreen(host.navigationController, AlbumFragment().apply { arguments = args }, false, 14)
        } else if (artist != null) {
            val args: Bundle = BundleFactory.bundleOf(
                "artist_id", artist.id,
                "from_search", null
            )
            ScreenNavigator.replaceScreen(host.navigationController, SpeakerFragment().apply { arguments = args }, false, 14)
        }
    }
}
