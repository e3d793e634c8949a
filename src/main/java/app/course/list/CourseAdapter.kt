package app.course.list

import androidx.recyclerview.widget.DiffUtil
import app.checkin.ui.CourseHistoryEvent
import app.common.DelegatingLoadStateAdapter
import app.common.ItemDelegate
import id_.norrilor.android.data.model.Course

class CourseAdapter(
        callback: DiffUtil.ItemCallback<Course>
) : DelegatingLoadStateAdapter<Course>(
        callback
){
    /** The class history's adapter: courses compared by id. */
    constructor() : this(diffCallback)

    /** Registers the row delegate for the list's items (the footer is registered already). */
    fun addItemBinder(binder: ItemDelegate) {
        delegates.put(1, binder)
    }

    /** Empties the list (a new summary replaces what was paged in). */
    fun clearItems() {
        submitList(null)
    }

    /** The footer's paging state. */
    @JvmName("applyLoadState") // the base class's loadState setter has the JVM name setLoadState
    fun setLoadState(state: CourseHistoryEvent?) = updateLoadState(state)

    companion object  {
        val diffCallback = object : DiffUtil.ItemCallback<Course>() {
            override fun areItemsTheSame(oldItem: Course, newItem: Course)
                    = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Course, newItem: Course)
                    = oldItem.equals(newItem)
        }
    }
}
