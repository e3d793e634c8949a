package app.util3

import java.text.ParseException
import java.util.Date

/** The "HH:mm" time of day as a Date, or null when the text is not such a time. */
val String.time24HourNullable: Date?
    get() = try {
        parseTime24()
    } catch (e: ParseException) {
        null
    }
