package app.artist

import android.os.Bundle
import android.view.View
import app.resources.ui.AlbumFragment
import id_.norrilor.android.data.model.ResourceArtistCatalog
import id_.norrilor.android.feature.common.ScreenNavigator

/** A tap on one of the artist's albums (kind 0) opens that album; a missing id is passed as null. */
class CatalogClickListener(
    val adapter: ArtistCatalogAdapter,
    val item: ResourceArtistCatalog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenNavigator.replaceScreen(
            adapter.host.requireActivity(),
            AlbumFragment().apply {
                arguments = Bundle().apply { putSerializable("album_id", item.catalog?.id) }
            }
        )
    }
}
