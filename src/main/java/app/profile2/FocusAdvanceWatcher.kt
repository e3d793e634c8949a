package app.profile2

import android.text.Editable
import android.text.TextWatcher
import app.text.StringUtils

// Moves focus on to the last code field once this one has text, back to the second one otherwise.
class FocusAdvanceWatcher(val page: EmailCodeFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        // Whitespace-only text counts as blank, so typing only spaces sends focus back to the
        // second field instead of forward.
        if (text != null && !StringUtils.isBlank(text)) {
            page.binding!!.codeInput4.requestFocus()
        } else {
            page.binding!!.codeInput2.requestFocus()
        }
    }
}
