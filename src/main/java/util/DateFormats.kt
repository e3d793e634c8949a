package util

import java.text.SimpleDateFormat

/** The app's shared date formats (app/util3/DateUtilsKt.kt), for callers that reach them by object. */
object DateFormats {
    /** For example "05 Mar, 09:30 AM". */
    val dayMonthTime: SimpleDateFormat get() = app.util3.dayMonthTime
}
