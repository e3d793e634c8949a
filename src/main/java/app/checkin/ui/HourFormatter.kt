package app.checkin.ui

import android.widget.NumberPicker
import java.util.Locale

/**
 * Labels the time picker's twelve hour positions on a 12-hour clock: position 0 is "12", the
 * others two-digit ("01".."11").
 */
class HourFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String =
        if (value == 0) "12" else String.format(Locale.US, "%02d", value)
}
