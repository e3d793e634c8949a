package app.checkin.ui

import android.widget.NumberPicker
import java.util.Locale

/**
 * Labels the time picker's minutes with two digits ("00".."59").
 */
class MinuteFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String = String.format(Locale.US, "%02d", value)
}
