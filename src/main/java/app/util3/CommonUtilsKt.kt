@file:JvmName("CommonUtilsKt")

package app.util3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import id_.norrilor.android.feature.common.EmptyPageCompoundView

fun formatCurrency(value: Int?): String? {
    // Both null and zero give null rather than "IDR 0".
    if (value != null && value != 0) {
        // "%,d" groups digits by the default locale, e.g. 1500000 gives "IDR 1,500,000" under
        // en-US.
        return "IDR ${String.format("%,d", value)}"
    }
    return null
}

fun dpToPx(dp: Int): Int {
    // Uses the system display density and truncates, e.g. 3 dp at density 2.625 gives 7 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Keeps [listener] on the window's scroll reports while this view is attached: added on attach,
 * removed on detach, and added now when the view is attached already (the fragment manager adds
 * a fragment's view to its container before onViewCreated).
 */
fun View.addScrollListenerWhileAttached(listener: ViewTreeObserver.OnScrollChangedListener) {
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnScrollChangedListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
    }
    addOnAttachStateChangeListener(attachListener)
    if (isAttachedToWindow) attachListener.onViewAttachedToWindow(this)
}

fun toVisibility(on: Boolean): Int {
    return if (on) View.VISIBLE else View.GONE
}

/** The extension form of [toVisibility]. */
@JvmName("toVisibilityOf")
fun Boolean.toVisibility(): Int = toVisibility(this)

fun EmptyPageCompoundView.showOnly() {
    visibility = View.VISIBLE
    (parent as? ViewGroup)?.run {
        for (i in 0 until childCount) {
            if (getChildAt(i) != this@showOnly) {
                getChildAt(i).visibility = View.GONE
            }
        }
    }
}

/** The call form of [toBitmap]. */
fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    } else {
        val width = if (!bounds.isEmpty) bounds.width() else intrinsicWidth
        val height = if (!bounds.isEmpty) bounds.height() else intrinsicHeight
        // Drawables without a size still get a 1x1 bitmap
        val bitmap = Bitmap.createBitmap(
            if (width <= 0) 1 else width,
            if (height <= 0) 1 else height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // This permanently changes the drawable's bounds to the bitmap size.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }
}

fun Boolean.int(): Int = if (this) 1 else 0

fun Int.dayName(): String {
    // 0 is Sunday; any value outside 0-6 gives an empty string.
    return when (this) {
        0 -> "Sunday"
        1 -> "Monday"
        2 -> "Tuesday"
        3 -> "Wednesday"
        4 -> "Thursday"
        5 -> "Friday"
        6 -> "Saturday"
        else -> ""
    }
}

/** 1 for true, 0 for false (the server's flag form). */
fun Boolean.booleanToInt(): Int = if (this) 1 else 0

@JvmName("booleanToIntOf")
fun booleanToInt(value: Boolean): Int = value.booleanToInt()

/** The same conversion as dpToPx, written as 24.dpToPx. */
val Int.dpToPx: Int
    get() = dpToPx(this)

/** The same conversion as dpToPx, written as 24.dpToPx(). */
@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)
