package app.resources.ui

import android.os.Bundle
import android.view.View
import app.artist.SpeakerFragment
import id_.norrilor.android.data.model.ResourceCatalogArtist
import id_.norrilor.android.feature.common.ScreenNavigator

/** A tap on an album's artist row opens that artist's screen; a missing artist id is passed as null. */
class ArtistClickListener(
    val adapter: ArtistAdapter,
    val artist: ResourceCatalogArtist,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenNavigator.replaceScreen(
            adapter.fragment.requireActivity(),
            SpeakerFragment().apply {
                arguments = Bundle().apply { putSerializable("artist_id", artist.artist?.id) }
            }
        )
    }
}
