package app.profile2

import android.text.Editable
import android.text.TextWatcher
import app.text.StringUtils

class FieldFocusWatcher(private val fragment: PhoneCodeFragment) : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

	override fun afterTextChanged(s: Editable?) {
		// A cleared last field sends the focus back to the previous one
		if (s == null || StringUtils.isBlank(s)) {
			fragment.binding!!.thirdInput.requestFocus()
		} else {
			// A filled last field drops its focus, since no input follows it.
			fragment.binding!!.fourthInput.clearFocus()
		}
	}
}
