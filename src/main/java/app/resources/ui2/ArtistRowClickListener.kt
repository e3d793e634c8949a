package app.resources.ui2

import android.view.View
import id_.norrilor.android.data.model.ResourceAudioArtist
import id_.norrilor.android.feature.resources.ResourcesActivity

/** An artist row of the podcast screen: opens that artist's page. */
class ArtistRowClickListener(
    private val adapter: ArtistAdapter,
    private val artist: ResourceAudioArtist,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A row without an artist opens nothing.
        val artistId = artist.artist?.id ?: return
        (adapter.fragment.activity as ResourcesActivity).openArtist(artistId.toInt())
    }
}
