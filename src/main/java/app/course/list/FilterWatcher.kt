package app.course.list

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Stores the typed text and hides the error message.
 */
class FilterWatcher(private val parent: RegisterFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Required implementation
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Required implementation
    }

    /**
     * Each edit overwrites the filter and hides the error message.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        parent.viewModel.filter = s.toString()
        // binding!! throws if the binding is already null.
        parent.binding!!.errorText.visibility = View.GONE
    }
}
