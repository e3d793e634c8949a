/*
 * Replaces the tag grid's selected items with each emitted list and redraws the grid; the sheet
 * attaches it to the genders stream.
 */
package app.groupfilter

import id_.norrilor.android.data.model.SmallGroupFilterData

class TagListObserver(
    val host: SmallGroupFilterSheet
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val genderList = (p1 as ArrayList<SmallGroupFilterData>)
        val filterAdapter2 = host.tagAdapter
        val selectedItems = filterAdapter2.selectedItems
        selectedItems.clear()
        selectedItems.addAll(genderList)
        filterAdapter2.notifyDataSetChanged()
    }
}
