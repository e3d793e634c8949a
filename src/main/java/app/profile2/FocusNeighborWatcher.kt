/*
 * Moves focus between EmailCodeFragment's digit fields. When the watched text becomes non-blank,
 * focus jumps forward to thirdDigit. When it is cleared, focus goes back to firstDigit. Only
 * afterTextChanged acts.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher

class FocusNeighborWatcher(private val fragment: EmailCodeFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (!editable.isNullOrBlank()) {
            fragment.binding!!.run { thirdDigit.requestFocus() }
        } else {
            fragment.binding!!.run { firstDigit.requestFocus() }
        }
    }
}
