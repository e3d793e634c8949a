package app.signup2

import android.view.View
import app.databinding.EditFormBinding

/**
 * Shows the church-code check's message under the code field (kind 0): a blank message hides the
 * line, any other text is shown.
 */
class IndexedStateObserver(private val binding: EditFormBinding, private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        when (kind) {
            0 -> {
                binding.textView.text = message
                binding.textView.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}

/** The instruction line under the code field: the fifth view the screen binds (valueText). */
val EditFormBinding.instructionText get() = valueText
