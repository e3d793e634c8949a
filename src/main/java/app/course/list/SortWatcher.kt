package app.course.list

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Stores the typed text and hides the error message.
 */
class SortWatcher(private val parent: RegisterFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Required implementation
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Required implementation
    }

    /**
     * Each edit overwrites the sort value and hides the error message.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        parent.viewModel.sort = sequence.toString()
        // binding!! throws if the binding is already null when text changes.
        parent.binding!!.errorText.visibility = View.GONE
    }
}
