/*
 * Moves focus in EmailCodeFragment to secondDigit once the watched field holds non-blank text.
 * Clearing the field leaves focus where it is.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher

class FocusSecondFieldWatcher(private val fragment: EmailCodeFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (!editable.isNullOrBlank()) {
            fragment.binding!!.run { secondDigit.requestFocus() }
        }
    }
}
