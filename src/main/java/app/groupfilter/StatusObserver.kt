/*
 * Variant 0 replaces the filter sheet's status-grid selection with the emitted list and redraws
 * the grid; the sheet feeds it the events stream. Any other variant hands a PagedItems value to
 * the role fragment's adapter through submitList. The host's type must match the variant, or the
 * cast throws.
 */
package app.groupfilter

import androidx.fragment.app.Fragment
import app.nextgen.AssignRoleFragment
import app.paging.PagedItems
import id_.norrilor.android.data.model.SmallGroupFilterData

class StatusObserver(
    val variant: Int,
    val host: Fragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val statusList = (p1 as ArrayList<SmallGroupFilterData>)
                val filterAdapter3 = (host as SmallGroupFilterSheet).statusAdapter
                val selectedItems = filterAdapter3.selectedItems
                selectedItems.clear()
                selectedItems.addAll(statusList)
                filterAdapter3.notifyDataSetChanged()
            }
            else -> {
                val config = p1 as PagedItems
                (host as AssignRoleFragment).adapter.submitList(config)
            }
        }
    }
}
