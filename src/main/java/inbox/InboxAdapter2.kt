package inbox

import androidx.recyclerview.widget.DiffUtil
import app.checkin.ui.CourseHistoryEvent
import app.common.DelegatingLoadStateAdapter
import app.common.ItemDelegate
import id_.norrilor.android.data.model.InboxItem

/**
 * RecyclerView adapter for inbox items.
 */
class InboxAdapter(
    diffCallback: DiffUtil.ItemCallback<InboxItem>
) : DelegatingLoadStateAdapter<InboxItem>(diffCallback) {

    /** The delegates by view type, under the name the inbox screen registers them. */
    val delegatesManager: InboxAdapter
        get() = this

    fun addDelegate(viewType: Int, delegate: ItemDelegate) {
        delegates.put(viewType, delegate)
    }

    /** The footer row's load state, as the paged list reports it. */
    fun setNetworkState(state: Any?) {
        updateLoadState(state as CourseHistoryEvent?)
    }

    /** The footer row's load state, under the name the list's state observer uses. */
    fun handleEvent(event: CourseHistoryEvent) = updateLoadState(event)

    companion object {
        /** Rows are the same item when their ids match, and unchanged when they are equal. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InboxItem>() {
            // Matching ids keep a row in place when its content changes.
            override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean =
                oldItem.id == newItem.id

            // When the ids match but the items are not equal, the row is rebound in place.
            override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean =
                oldItem == newItem
        }
    }
}
