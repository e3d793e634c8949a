package app.util

import app.util3.dpToPx

/** This many dp in pixels, as dpToPx counts them (the system display density, truncated). */
val Int.dp: Int
    get() = dpToPx(this)
