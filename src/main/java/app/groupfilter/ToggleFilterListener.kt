/*
 * On each tap, adds filter to the sheet's leadersData when no entry with its id is there, or
 * removes the matching entry otherwise. It then writes the list back, creating it first if it was
 * null.
 */
package app.groupfilter

import android.view.View
import id_.norrilor.android.data.model.SmallGroupFilterData

class ToggleFilterListener(
    val owner: FilterChipAdapter,
    val filter: SmallGroupFilterData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val group = owner.fragment.leadersData.value ?: arrayListOf()
        val foundItem = group.firstOrNull { it.id == filter.id }

        if (foundItem == null) {
            group.add(filter)
        } else {
            group.remove(foundItem)
        }

        owner.fragment.leadersData.value = group
    }
}
