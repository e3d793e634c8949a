package app.artists

import android.os.Bundle
import android.view.View
import app.artist.SpeakerFragment
import id_.norrilor.android.data.model.ResourceArtist
import id_.norrilor.android.feature.common.ScreenNavigator

/** A tap on an artist row opens that artist's screen; a missing id is passed as null. */
class ArtistClickListener(
    val adapter: ArtistsAdapter,
    val artist: ResourceArtist,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenNavigator.replaceScreen(
            adapter.fragment.requireActivity(),
            SpeakerFragment().apply {
                arguments = Bundle().apply { putSerializable("artist_id", artist.id) }
            }
        )
    }
}
