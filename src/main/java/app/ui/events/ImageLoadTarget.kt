/*
 * A Glide listener that shows a container when its image loads and hides it with GONE when loading
 * fails, so an empty frame takes no space. Both callbacks return false, so Glide still handles the
 * target itself.
 */
package app.ui.events

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadTarget(
    private val container: FrameLayout
) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        container.visibility = View.VISIBLE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        container.visibility = View.GONE
        return false
    }
}
