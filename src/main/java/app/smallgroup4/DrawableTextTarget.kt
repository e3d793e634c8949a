/*
 * Glide target that sets a loaded drawable as a text view's left compound drawable at its
 * intrinsic size. Clearing the request leaves the drawable shown.
 */
package app.smallgroup4

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import util.dpToPx

class DrawableTextTarget(private val textView: AppCompatTextView) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(result: Drawable, transition: Transition<in Drawable>?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(result, null, null, null)
        // 8 dp is converted to pixels.
        textView.setCompoundDrawablePadding(8.dpToPx())
    }
}
