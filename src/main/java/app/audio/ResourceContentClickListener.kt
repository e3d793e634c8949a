/*
 * Handles a tap on an AudioResourceAdapter card. It either opens a new ResourcesActivity for the
 * content or, for plain audio, asks the adapter's host fragment to update the play queue. The
 * audio is checked first, then the catalog, then the artist, and the first non-null one decides. A
 * content with none of them does nothing.
 */
package app.audio

import android.view.View
import id_.norrilor.android.data.model.ResourceContent
import id_.norrilor.android.feature.resources.ResourcesActivity

class ResourceContentClickListener(
    private val owner: AudioResourceAdapter,
    private val content: ResourceContent
) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = owner.host
        val audio = content.audio
        val catalog = content.catalog
        val artist = content.artist
        if (audio != null) {
            // Type names are lowercased before the check, so any casing of sermon or podcast opens
            // the PODCAST screen. Any other or missing type queues the audio alone, with a null id
            // becoming -1.
            if (audio.audioType?.name?.lowercase() == "sermon" || audio.audioType?.name?.lowercase() == "podcast") {
                host.startActivity(
                    ResourcesActivity.newIntent(
                        host.requireContext(),
                        ResourcesActivity.ResourceType.PODCAST,
                        null,
                        null,
                        audio.id,
                        null,
                        null
                    )
                )
            } else {
                host.updateQueue(
                    null,
                    audio.id,
                    arrayListOf(
                        audio.id ?: -1
                    )
                )
            }
        } else if (catalog != null) {
            // The argument slot in newIntent gives the id its meaning: the catalog id goes third
            // for ALBUM, the artist id fourth for ARTIST and the audio id fifth for PODCAST.
            host.startActivity(
                ResourcesActivity.newIntent(
                    host.requireContext(),
                    ResourcesActivity.ResourceType.ALBUM,
                    catalog.id,
                    null,
                    null,
                    null,
                    null
                )
            )
        } else if (artist != null) {
            host.startActivity(
                ResourcesActivity.newIntent(
                    host.requireContext(),
                    ResourcesActivity.ResourceType.ARTIST,
                    null,
                    artist.id,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
