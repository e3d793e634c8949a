package app.features

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.databinding.IconCaptionBinding
import app.util.drawableToBitmap
import id_.norrilor.android.data.model.Feature

class FeatureIconTarget(
    val item: Feature,
    val binding: IconCaptionBinding
) : e2.c_2<Drawable> {

    // stores the loaded icon as a PNG in the app's private files
    override fun a(resource: Drawable) {
        // One file per feature id. MODE_PRIVATE replaces the previous file on each load.
        val filename = "feature_${item.id}.png"
        val context = binding.root.context
        context.openFileOutput(filename, Context.MODE_PRIVATE).use { stream ->
            resource.drawableToBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
        }
    }

    /**
     * Nothing to release for this target.
     */
    override fun b() {}
}
