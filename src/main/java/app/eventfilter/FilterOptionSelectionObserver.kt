/*
 * Moves the level spinner of a FilterDialogFragment to the option whose name matches the new
 * value, using the last match or position 0 if none matches. onChanged forwards to invoke so it
 * also works as a LiveData Observer.
 */
package app.eventfilter

import androidx.lifecycle.Observer
import id_.norrilor.android.data.model.FilterOption

class FilterOptionSelectionObserver (
    private val dialog: FilterDialogFragment
) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(data: Any?) {
        val selectedCategory = data as FilterOption?

        var index = 0
        dialog.options.value?.forEachIndexed { i, item ->
            if (item.name == selectedCategory!!.name) {
                index = i
            }
        }

        dialog.binding!!.levelSpinner.setSelection(index)
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
