/*
 * Toggles one filter option in the sheet's genderData by id, adding it when absent and otherwise
 * removing the matching entry.
 */
package app.groupfilter

import android.view.View
import id_.norrilor.android.data.model.SmallGroupFilterData

class FilterChipClickListener(
    private val adapter: FilterChipAdapterTwo,
    private val filterData: SmallGroupFilterData
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // A null value starts a fresh empty list.
        val existingData =
            adapter.fragment.genderData.value ?: ArrayList<SmallGroupFilterData>()
        val existingItem = existingData.find { it.id == filterData.id }
        if (existingItem == null) {
            existingData.add(filterData)
        } else {
            existingData.remove(existingItem)
        }
        // The list is written back even when the same list object was changed in place.
        adapter.fragment.genderData.value = existingData

    }
}
