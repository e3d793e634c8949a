/*
 * Takes a bitmap delivered by Glide and shares it, together with a text, through the system
 * chooser. When Glide hands over the bitmap, onResourceReady saves it to the shared image store
 * and builds a send intent. If the save gives a URI, the image goes along with the text; if not,
 * only the text is sent.
 */
package app.injection

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Same share flow as NewsShareCallback, bound to NewsListFragment.
 */
class DetailShareCallback(
    val fragment: NewsListFragment,
    val text: String,
) : CustomTarget<Bitmap>() {
    /**
     * The bitmap is not held once the share has started, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val intent = Intent()
        val context = fragment.context
        val stream = ByteArrayOutputStream()
        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val uri = MediaStore.Images.Media.insertImage(
            context?.contentResolver,
            resource,
            "${UUID.randomUUID()}.png",
            null,
        )?.let { Uri.parse(it) }
        // insertImage returns null when the save fails, and the intent then falls back to a
        // plain-text share.
        uri?.let {
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
        } ?: run {
            intent.type = "text/plain"
        }
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(intent, "Share"))
    }


}
