/*
 * Checks formatCurrency: amounts get an IDR prefix and comma-grouped thousands, while zero and
 * null both give null instead of a text.
 */
package app.util3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The prices that events, tickets, meals and appointments show. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    @Test
    fun pricesAreRupiahWithGroupedDigitsAndNoneForZero() {
        assertEquals("IDR 1,500,000", formatCurrency(1500000))
        // Below a thousand no separator appears.
        assertEquals("IDR 999", formatCurrency(999))
        assertNull(formatCurrency(0))
        assertNull(formatCurrency(null))
    }
}
