package util

import android.content.res.Resources

/** This many dp in pixels on the current display; written for the small-group views that call it. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Property form of [dpToPx] used by the birthday list. */
val Int.dpToPx: Int
    get() = dpToPx()
