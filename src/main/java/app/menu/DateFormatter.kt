/*
 * Turns nullable dates and date ranges into display strings, returning "-" whenever a needed date
 * is null. formatDate shows only the time for a date on today's day and a long date otherwise.
 * formatDateRange leaves out the parts both ends share. formatDateTimeRange gives full date and
 * time for the start, and for the end unless both fall on one calendar day.
 */
package app.menu

import app.util3.formatLongDate
import app.util3.formatTime12
import app.util3.slashDateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    private val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("in", "ID"))
    private val inFormat1 = SimpleDateFormat("MMM dd, yyyy", Locale("in", "ID"))
    /**
     * Day, abbreviated month and year in the in-ID locale; formatDateRange writes the end date of
     * every multi-day range with it, and both ends across years.
     */
    private val inFormat2 = SimpleDateFormat("dd MMM yyyy", Locale("in", "ID"))
    private val inFormat3 = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale("in", "ID"))

    fun formatDate(date: Date?): String {
        if (date == null) return "-"

        // A date counts as today when it and now give equal slashDateFormat strings, so the result
        // depends on what that shared format includes.
        val currentDate = Calendar.getInstance().time
        val currentDateFormatted = slashDateFormat.format(currentDate)
        val meetingDateFormatted = slashDateFormat.format(date)

        return if (meetingDateFormatted == currentDateFormatted) {
            // Today: show time
            formatTime12(date)
        } else {
            val yearOut = formatLongDate(date)
            yearOut
        }
    }

    fun formatDateRange(startDate: Date?, endDate: Date?): String  {
        if (startDate == null || endDate == null) return "-"

        val startCal = Calendar.getInstance().apply { time = startDate }
        val endCal = Calendar.getInstance().apply { time = endDate }

        // The when below takes the first branch that matches, so the same-day case must come
        // before the same-month one, which would also match it. Example: a start on the 3rd and an
        // end on the 5th of one month take the second branch, giving "03 - 05 MMM yyyy" text.
        val sameDay = startCal.get(Calendar.DAY_OF_MONTH) == endCal.get(Calendar.DAY_OF_MONTH)
        val sameMonth = startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH)
        val sameYear = startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)

        return when {
            // Same day
            sameDay && sameMonth && sameYear -> {
                // Uses Locale.US, so this branch's month abbreviation can differ from the in-ID
                // text of the other branches.
                val formatter = SimpleDateFormat("dd MMM yyyy", Locale.US)
                formatter.format(startDate)
            }

            // Same month and year
            sameMonth && sameYear -> {
                val day = SimpleDateFormat("dd", Locale("in", "ID")).format(startDate)
                "%s - %s".format(day, inFormat2.format(endDate))
            }

            // Same year
            sameYear -> {
                val day = SimpleDateFormat("dd MMM", Locale("in", "ID")).format(startDate)
                "%s - %s".format(day, inFormat2.format(endDate))
            }

            // Different years
            else -> {
                val startFormatted = inFormat2.format(startDate)
                val endFormatted = inFormat2.format(endDate)
                "%s - %s".format(startFormatted, endFormatted)
            }
        }
    }

    fun formatDateTimeRange(startDate: Date?, endDate: Date?): String {
        if (startDate == null || endDate == null) return "-"

        val startCal = Calendar.getInstance().apply { time = startDate }
        val endCal = Calendar.getInstance().apply { time = endDate }

        // DAY_OF_YEAR together with YEAR identifies one calendar day in the default time zone.
        return if (startCal.get(Calendar.DAY_OF_YEAR) == endCal.get(Calendar.DAY_OF_YEAR) &&
            startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
            // Same day: full start date and time, end time only
            val dateTime = SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", Locale.US).format(startDate)
            val time = SimpleDateFormat("hh:mm a", Locale.US).format(endDate)
            "%s - %s".format(dateTime, time)
        } else {
            // Different days: full date and time on both ends
            val formatter = SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", Locale.US)
            val startFormatted = formatter.format(startDate)
            val endFormatted = formatter.format(endDate)
            "%s - %s".format(startFormatted, endFormatted)
        }
    }
}
