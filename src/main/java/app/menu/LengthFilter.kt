package app.menu

import android.text.InputFilter
import android.text.Spanned

/**
 * The filter of a form's number fields, by kind: 0 a months field beside a years field (0 to 11,
 * what a year leaves over), any other kind a count of at most two digits (years, months, a
 * number). An edit that would leave anything else in the field is dropped; emptying it is kept.
 */
class LengthFilter(private val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val number = text.takeIf { it.length <= 2 && it.all(Char::isDigit) }?.toIntOrNull()
        return if (text.isEmpty() || (number != null && (kind != 0 || number <= 11))) null else ""
    }
}
