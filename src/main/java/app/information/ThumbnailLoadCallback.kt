package app.information

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.InformationItemBinding
import id_.norrilor.android.data.model.Information
import request.ImageLoadListener

/**
 * Listener for video thumbnail loads. Whether the load is cleared or ready, it reattaches the
 * thumbnail click so it reports this row's item to the adapter's listener.
 */
class ThumbnailLoadCallback(
    val itemBinding: InformationItemBinding,
    val adapter: InformationAdapter,
    val information: Information,
) : ImageLoadListener<Drawable> {

    override fun onLoadCleared() {
        itemBinding.apply {
            placeholder.visibility = View.GONE

            thumbnail.setOnClickListener {
                adapter.listener.eventClicked(information)
            }
        }
    }

    override fun onResourceReady(resource: Drawable?) {
        itemBinding.apply {
            placeholder.visibility = View.VISIBLE
            thumbnail.setOnClickListener {
                adapter.listener.eventClicked(information)
            }
        }
    }

}
