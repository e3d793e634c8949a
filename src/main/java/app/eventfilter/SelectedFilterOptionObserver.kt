/*
 * Moves a FilterDialogFragment's category spinner to the entry whose name matches the new value,
 * using the last match or position 0 if none matches. onChanged forwards to invoke so the object
 * also serves as a LiveData Observer.
 */
package app.eventfilter

import androidx.lifecycle.Observer
import id_.norrilor.android.data.model.FilterOption

class SelectedFilterOptionObserver(
    private val dialog: FilterDialogFragment
) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(data: Any?) {
        val category = data as FilterOption?
        var index = 0
        dialog.categoryOptions.value?.forEachIndexed { i, item ->
            if (item.name == category?.name) {
                index = i
            }
        }

        // The index comes from categoryOptions, so it is correct only when the spinner lists the
        // categories in that same order.
        dialog.binding!!.categorySpinner.setSelection(index)
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
