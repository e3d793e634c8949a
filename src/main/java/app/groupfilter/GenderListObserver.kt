/*
 * Replaces the gender grid's selected items with each emitted list and redraws the grid. The sheet
 * attaches it to the leaders stream, and a null emission fails the cast.
 */
package app.groupfilter

import id_.norrilor.android.data.model.SmallGroupFilterData

class GenderListObserver(
    val host: SmallGroupFilterSheet
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val statusList = (p1 as ArrayList<SmallGroupFilterData>)
        val filterAdapter3 = host.genderAdapter
        val selectedItems = filterAdapter3.selectedItems
        selectedItems.clear()
        selectedItems.addAll(statusList)
        filterAdapter3.notifyDataSetChanged()
    }
}
