package app.ui.events

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import e2.c_2

class ImageLoadTarget(
    private val container: FrameLayout
) : c_2<Drawable> {

    override fun a(e: Any?) {
        // The drawable is not used; only the container visibility changes.
        val drawable = e as Drawable?
        container.visibility = View.VISIBLE
    }

    override fun b() {
        container.visibility = View.GONE
    }
}
