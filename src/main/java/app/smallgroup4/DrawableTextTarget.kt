package app.smallgroup4

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import app.util3.dpToPx
import image.ImageTarget

class DrawableTextTarget(private val textView: AppCompatTextView) : ImageTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(result: Drawable) {
        // Puts the image in the left compound slot at its intrinsic size; 8 dp is converted to
        // pixels for the screen density.
        textView.setCompoundDrawablesWithIntrinsicBounds(result, null, null, null)
        textView.setCompoundDrawablePadding(8.dpToPx())
    }
}
