/*
 * Checks the date helpers against one fixed moment: the ISO form used for the server, its parse
 * back, and each screen format.
 */
package app.util3

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dates the app sends to the server and shows on its screens. */
@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    /**
     * clear() zeroes every field, seconds and milliseconds included, so this is exactly
     * 14:07:00.000 on that day in the default zone.
     */
    private val date = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5, 14, 7) }.time

    @Test
    fun serverDatesAreIsoAndParseBack() {
        assertEquals("2024-03-05", date.formatIsoDate())
        // The parsed date lands at midnight, so the Date objects would differ by 14:07; comparing
        // their long-date texts checks only the day.
        assertEquals(date.formatLongDate(), "2024-03-05".parseIsoDate().formatLongDate())
    }

    @Test
    fun screenFormats() {
        assertEquals("05 March 2024", date.formatLongDate())
        assertEquals("05 Mar 2024", formatMediumDate(date))
        assertEquals("05 Mar, 2024", formatShortDate(date))
        // 14:07 becomes "02:07 PM": a 12-hour clock with a zero-padded hour.
        assertEquals("02:07 PM", date.formatTime12())
        assertEquals("14:07", formatTime24(date))
    }
}
