package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that hands the loaded resource to [onBitmapLoaded]; it holds nothing to clear. */
abstract class BitmapTarget<T : Any> : CustomTarget<T>() {
    abstract fun onBitmapLoaded(resource: T)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        onBitmapLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
