package util

import app.util3.formatMediumDate
import app.util3.formatTime12
import java.util.Date

/** The support detail's date ("05 Mar 2024") and time ("09:30 AM") texts. */
fun Date.formatDate(): String = formatMediumDate(this)

fun Date.formatTime(): String = formatTime12()

/** This many dp in pixels (the corner radius of the support category image). */
fun Int.toPx(): Int = dpToPx()
