package support

import android.text.Editable
import android.text.TextWatcher
import app.program.StringSendCallbackM

// type 0 updates the character counter of a SupportResolveDialog; any other type forwards the final text to a callback
class TextWatcherAdapter(val host: Any?, private val type: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (type) {
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                // Type 0 requires the host to be a SupportResolveDialog, or the cast throws. The
                // counter is updated on each keystroke.
                val dialog = host as SupportResolveDialog
                dialog.updateCounter(s)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
            }
            else -> {
                // Other types require a StringSendCallbackM host and send the whole text after
                // every edit.
                val callback = host as StringSendCallbackM
                callback.send(s.toString())
            }
        }
    }

}
