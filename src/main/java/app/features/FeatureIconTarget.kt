/*
 * Acts as a Glide listener for feature icons. When an icon loads, it also saves a PNG copy in the
 * app's private files, named from the feature id; for example, id 12 gives feature_12.png, and a
 * later load overwrites it. Failed loads save nothing.
 */
package app.features

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.databinding.IconCaptionBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.core.graphics.drawable.toBitmap
import id_.norrilor.android.data.model.Feature

class FeatureIconTarget(
    val item: Feature,
    val binding: IconCaptionBinding
) : RequestListener<Drawable> {

    // stores the loaded icon as a PNG in the app's private files
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val filename = "feature_${item.id}.png"
        val context = binding.root.context
        // MODE_PRIVATE replaces any earlier file with this name, and use closes the stream even if
        // compression throws.
        context.openFileOutput(filename, Context.MODE_PRIVATE).use { stream ->
            resource.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
        }
        // false lets Glide still put the icon into the view.
        return false
    }

    /**
     * Returning false leaves the failure to Glide, which handles it as if no listener were set.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false
}
