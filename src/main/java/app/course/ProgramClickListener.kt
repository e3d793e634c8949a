/*
 * Handles clicks for two adapters, and the mode chosen by position decides which. Mode 0 opens a
 * program content item through ProgramContentAdapter. Any other value toggles a small-group filter
 * in the selectedFilters LiveData of the SeatGroupFilterAdapter fragment.
 */
package app.course

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.groupfilter.SeatGroupFilterAdapter
import id_.norrilor.android.data.model.ProgramContent
import id_.norrilor.android.data.model.SmallGroupFilterData

class ProgramClickListener(
    private val owner: RecyclerView.Adapter<*>,
    private val item: Parcelable,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Here position is a mode flag passed by the caller, not a row index. owner and item must
        // match the mode, or the casts throw.
        when (position) {
            0 -> (owner as app.course.ProgramContentAdapter).onProgramItemClick(item as ProgramContent)
            else -> {
                val filterData = item as SmallGroupFilterData
                val selectedFilters = (owner as SeatGroupFilterAdapter).fragment.selectedFilters
                val list = selectedFilters.value ?: ArrayList()
                // Повторный выбор фильтра снимает его
                val existing = list.firstOrNull { it.id == filterData.id }
                if (existing == null) {
                    list.add(filterData)
                } else {
                    list.remove(existing)
                }
                // Assigning the same list back notifies observers even though the list was changed
                // in place.
                selectedFilters.value = list
            }
        }
    }
}
