/*
 * Glide request listener for video thumbnails. It holds the row binding and record captured at
 * bind time, then acts after the load ends: a failure hides the placeholder and a success shows
 * it. Both outcomes point thumbnail clicks at the adapter's listener. Both methods return false,
 * so Glide still hands the result or error to the target itself.
 */
package app.information

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.InformationItemBinding
import id_.norrilor.android.data.model.Information
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailLoadCallback(
    val itemBinding: InformationItemBinding,
    val adapter: InformationAdapter,
    val information: Information,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        itemBinding.apply {
            // The thumbnail click is wired on failure too, so the row stays clickable without an
            // image.
            placeholder.visibility = View.GONE

            thumbnail.setOnClickListener {
                adapter.listener.eventClicked(information)
            }
        }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        itemBinding.apply {
            placeholder.visibility = View.VISIBLE
            thumbnail.setOnClickListener {
                adapter.listener.eventClicked(information)
            }
        }
        return false
    }

}
