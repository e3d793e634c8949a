/*
 * Paged adapter for SmallGroup rows that also delegates load state to a footer. Its diff callback
 * treats items with the same id as one row and rebinds that row when the data differs.
 */
package app.smallgroup2

import androidx.recyclerview.widget.DiffUtil
import app.common.DelegatingLoadStateAdapter
import app.model.SmallGroup
import app.checkin.ui.CourseHistoryEvent

class GroupListAdapter(
    diffCallback: DiffUtil.ItemCallback<SmallGroup>
) : DelegatingLoadStateAdapter<SmallGroup>(diffCallback) {

    /** A new load state of the paged list shows, changes or hides the footer row. */
    fun onEvent(event: CourseHistoryEvent) = updateLoadState(event)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SmallGroup>() {
            override fun areItemsTheSame(
                oldItem: SmallGroup,
                newItem: SmallGroup
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SmallGroup,
                newItem: SmallGroup
            ): Boolean = oldItem == newItem
        }
    }
}
