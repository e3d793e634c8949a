package app.albums

import android.os.Bundle
import android.view.View
import app.resources.ui.AlbumFragment
import id_.norrilor.android.data.model.ResourceCatalog
import id_.norrilor.android.feature.common.ScreenNavigator

/** A tap on an album tile (kind 0) opens that album; a missing id is passed as null. */
class CatalogClickListener(
    val adapter: ResourceCatalogAdapter,
    val item: ResourceCatalog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenNavigator.replaceScreen(
            adapter.listener.requireActivity(),
            AlbumFragment().apply {
                arguments = Bundle().apply { putSerializable("album_id", item.id) }
            }
        )
    }
}
