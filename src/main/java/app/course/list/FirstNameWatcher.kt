/*
 * Copies the whole field text into the view model's firstName on each change, doing so in
 * onTextChanged rather than afterTextChanged, and leaves the other callbacks empty.
 */
package app.course.list

import android.text.Editable
import android.text.TextWatcher

class FirstNameWatcher(
    private val fragment: RegisterFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.getViewModel().firstName = s.toString()
    }

    override fun afterTextChanged(s: Editable?) { }
}
