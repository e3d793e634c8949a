package app.devotion

import android.view.View
import id_.norrilor.android.data.model.FilterOption

/**
 * A tap on a devotion filter option (kind 0): the option is taken out of the sheet's selection
 * when an option with its id is selected, and added otherwise; the sheet's selection observer then
 * redraws the rows.
 */
class FilterOptionClickListener(
    private val kind: Int,
    private val adapter: FilterOptionAdapter,
    private val option: FilterOption
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selection = ArrayList<FilterOption>()
        adapter.fragment.selectedOptions.value?.let { selection.addAll(it) }
        val selected = selection.firstOrNull { it.id == option.id }
        if (selected != null) {
            selection.remove(selected)
        } else {
            selection.add(option)
        }
        adapter.fragment.selectedLiveData.value = selection
    }
}
