/*
 * Replaces the area grid's selected items with each emitted list and redraws the grid. The sheet
 * attaches it to the groups stream, and a null emission fails the cast.
 */
package app.groupfilter

import id_.norrilor.android.data.model.SmallGroupFilterData

class AreaListObserver(
    val host: SmallGroupFilterSheet
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val mutableList = (value as ArrayList<SmallGroupFilterData>)
        val groupFilterAdapter = host.areaAdapter
        val selectedItems = groupFilterAdapter.selectedItems
        selectedItems.clear()
        selectedItems.addAll(mutableList)
        groupFilterAdapter.notifyDataSetChanged()
    }
}
