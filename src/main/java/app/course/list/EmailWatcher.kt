/*
 * Keeps the register view model's email in step with a text field: after each edit the whole
 * current text replaces email, and the other two callbacks do nothing.
 */
package app.course.list

import android.text.Editable
import android.text.TextWatcher

class EmailWatcher(
    private val fragment: RegisterFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    override fun afterTextChanged(s: Editable?) {
        fragment.getViewModel().email = s.toString()
    }
}
