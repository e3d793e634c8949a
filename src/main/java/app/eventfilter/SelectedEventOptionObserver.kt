/*
 * Moves the event spinner to the event whose name matches the new selection. It uses the last
 * matching position, or position 0 if no name matches.
 */
package app.eventfilter

import id_.norrilor.android.data.model.FilterEventOption

class SelectedEventOptionObserver(
    private val fragment: EventFilterDialogFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val event = data as FilterEventOption?

        var index = 0
        fragment.eventOptionsData.value?.forEachIndexed { i, item ->
            if (item.name == event?.name) {
                index = i
            }
        }

        fragment.binding.eventSpinner.setSelection(index)
    }
}
