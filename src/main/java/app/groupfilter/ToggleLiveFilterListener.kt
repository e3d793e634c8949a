/*
 * Toggles item in the sheet's timesData by id: absent ids are added and present ones removed. The
 * list, created new if it was null, is then written back, so a second tap undoes the first.
 */
package app.groupfilter

import android.view.View
import id_.norrilor.android.data.model.SmallGroupFilterData

class ToggleLiveFilterListener(
    val adapter: TimeGroupFilterAdapter,
    val item: SmallGroupFilterData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val group = adapter.fragment.timesData.value ?: arrayListOf()
        val foundItem = group.firstOrNull { it.id == item.id }

        if (foundItem == null) {
            group.add(item)
        } else {
            group.remove(foundItem)
        }

        adapter.fragment.timesData.value = group
    }
}
