/*
 * Writes a picked time, given as the 24-hour hour, the minute and an AM/PM index, into the field's
 * body as a 12-hour label.
 */
package app.form2

import id_.norrilor.android.feature.common.form.TimeDropdownFormField
import androidx.lifecycle.Observer
import java.util.Calendar

internal class TimeLabelUpdater(private val timeField: TimeDropdownFormField) : Observer<Triple<Int, Int, Int>> {

    override fun onChanged(t: Triple<Int, Int, Int>) {
        // Update the time label with the selected time.
        val (hour24, minute, amPmIndex) = t
        val amPm = "AM".takeIf { amPmIndex == Calendar.AM } ?: "PM"
        // (hour24 + 11) % 12 + 1 maps 0 to 12, 13 to 1 and 12 to 12.
        timeField.binding.fieldBody.setText(String.format("%02d:%02d %s", (hour24 + 11) % 12 + 1, minute, amPm))
    }
}
