/*
 * Shows one image full screen. The image URL comes from the image_url extra and is loaded with
 * Glide into the bound image view. A tap anywhere on the root frame closes the screen. The layout
 * is bound by hand, and it throws if the image view is missing.
 */
package id_.norrilor.android.feature.common

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.databinding.EnlargedThumbnailBinding
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R

class EnlargedThumbnailActivity : AppCompatActivity() {

    lateinit var binding: EnlargedThumbnailBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view_view = layoutInflater.inflate(R.layout.enlarged_thumbnail, null, false)
        val frameLayout = view_view as FrameLayout
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view_view, R.id.enlarged_thumbnail_image)
            ?: throw NullPointerException("Missing required view with ID: " + view_view.resources.getResourceName(R.id.enlarged_thumbnail_image))
        // The root frame is passed twice, as the binding root and as the frameLayout field that
        // later takes the tap listener.
        this.binding = EnlargedThumbnailBinding(frameLayout, frameLayout, imageView)
        setContentView(frameLayout)
        // Portrait is locked only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        val imageUrl = getIntent().getStringExtra("image_url")
        val query: RequestBuilder<Drawable> = Glide.with(this).load(imageUrl)
        query.into(this.binding.imageView)
        // A tap goes through onBackPressed, so it closes the screen the same way the back key
        // does.
        this.binding.frameLayout.setOnClickListener { onBackPressed() }
    }
}
