/*
 * Routes a tap on one search result to its destination. onClick checks the content's artist, then
 * its audio, then its catalog, and acts on the first that is non-null, so an item carrying several
 * is handled as the artist, and an item with none does nothing. Each screen it opens gets the
 * item's id and a from_search flag of true, and replaces the current screen through the adapter's
 * fragment.
 */
package app.resources4

import android.os.Bundle
import android.view.View
import app.artist.SpeakerFragment
import app.resources.ui.AlbumFragment
import app.resources.ui2.PodcastFragment
import id_.norrilor.android.data.model.ResourceContent
import id_.norrilor.android.feature.resources.ResourcesActivity

class ContentClickListener(
    val adapter: ResourceAdapter,
    val content: ResourceContent
) : View.OnClickListener {
    public override fun onClick(v: View) {
        val fragment = adapter.fragment
        val artist = content.artist
        if (artist != null) {
            val artistId = artist.id
            val fromSearch = true
            val bundle = Bundle()
            bundle.putSerializable("artist_id", artistId)
            bundle.putSerializable("from_search", fromSearch)
            val speakerFragment = SpeakerFragment()
            speakerFragment.setArguments(bundle)
            fragment.requireNavigator().replaceScreen(speakerFragment)
        } else if (content.audio != null) {
            val audio = content.audio!!
            // The type name is lowercased first, so "Sermon" or "PODCAST" also opens the podcast
            // screen; a missing type gives null and falls through to the player branch.
            val lowercase = audio.appImage2?.name?.lowercase()
            if (lowercase == "sermon" || lowercase == "podcast") {
                val id = audio.id
                val fromSearch2 = true
                val bundle2 = Bundle()
                bundle2.putSerializable("podcast_id", id)
                bundle2.putSerializable("from_search", fromSearch2)
                val podcastFragment = PodcastFragment()
                podcastFragment.setArguments(bundle2)
                fragment.requireNavigator().replaceScreen(podcastFragment)
            } else {
                // The host activity must be a ResourcesActivity or this cast throws. The player
                // gets a one-item id list, with -1 used when the audio id is null; for example, id
                // 42 gives [42].
                val activity = fragment.activity as ResourcesActivity
                val ids = arrayListOf(audio.id ?: -1)
                activity.openAudioPlayer(true, audio.id, ids)
            }
        } else if (content.catalog != null) {
            val id2 = content.catalog!!.id
            val fromSearch3 = true
            val bundle3 = Bundle()
            bundle3.putSerializable("album_id", id2)
            bundle3.putSerializable("from_search", fromSearch3)
            val albumFragment = AlbumFragment()
            albumFragment.setArguments(bundle3)
            fragment.requireNavigator().replaceScreen(albumFragment)
        }
    }
}

/** The audio's type (sermon, podcast, ...), whose name picks the screen. */
private val id_.norrilor.android.data.model.ResourceAudio.appImage2 get() = audioType
