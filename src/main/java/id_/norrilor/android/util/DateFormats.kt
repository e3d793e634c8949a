package id_.norrilor.android.util

import java.text.SimpleDateFormat

/** The app's shared date formats (app/util3/DateUtilsKt.kt), for callers that reach them by object. */
object DateFormats {
    /** For example "Tue, 05 Mar 2024". */
    val weekdayDateFormat: SimpleDateFormat get() = app.util3.weekdayDateFormat
}
