package app.profile2

import android.text.Editable
import android.text.TextWatcher
import app.text.StringUtils

// Drops focus from the last code field once it has text, moves back to the third one otherwise.
class FieldClearWatcher(val page: EmailCodeFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        // This is the last field, so filled text only drops focus; blank text, including
        // whitespace only, moves back to the third field.
        if (text != null && !StringUtils.isBlank(text)) {
            page.binding!!.codeInput4.clearFocus()
        } else {
            page.binding!!.codeInput3.requestFocus()
        }
    }
}
