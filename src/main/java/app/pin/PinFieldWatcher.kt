/*
 * Submits the PIN once the sixth field gets text. It joins fields 1 to 6, and only if none is
 * blank does it clear them and ask the view model's repository to check the PIN, posting loading
 * and then the result to mut. Empty or blank text in field 6 moves the focus back to field 5.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.databinding.ChangePinBinding
import app.player.LiveDataUtils
import kotlinx.coroutines.launch
import app.menu.toResource

class PinFieldWatcher(
    private val binding: ChangePinBinding,
    private val fragment: ChangePinFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.takeIf { it.isNotBlank() }?.let {
            this.binding.pinField6.clearFocus()
            val b = fragment.binding!!
            // Built before the fields are cleared below; fields 1..6 holding 1..6 give "123456".
            val pin = b.run { pinField1.text.toString() + pinField2.text.toString() + pinField3.text.toString() + pinField4.text.toString() + pinField5.text.toString() + pinField6.text.toString() }
            if (!b.pinField1.text.isNullOrBlank() && !b.pinField2.text.isNullOrBlank() && !b.pinField3.text.isNullOrBlank() && !b.pinField4.text.isNullOrBlank() && !b.pinField5.text.isNullOrBlank() && !b.pinField6.text.isNullOrBlank()) {
                // Clearing field 6 first runs this watcher again with empty text, and that pass
                // takes the branch that focuses field 5.
                b.pinField6.text?.clear()
                b.pinField5.text?.clear()
                b.pinField4.text?.clear()
                b.pinField3.text?.clear()
                b.pinField2.text?.clear()
                b.pinField1.text?.clear()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    LiveDataUtils.setLoading(null, viewModel.mut)
                    viewModel.repo.pinRequest(pin).let {
                        viewModel.mut.value = it.toResource()
                    }
                }
            } else {
                // Reached when field 6 has text but an earlier field is blank; nothing is sent and
                // the fields keep their text.
                fragment.showSuccessDialog("Please input all fields")
            }
        } ?: let { this.binding.pinField5.requestFocus() }
    }
}
