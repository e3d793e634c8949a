package inbox

import androidx.recyclerview.widget.DiffUtil
import app.checkin.ui.CourseHistoryEvent
import app.common.DelegatingLoadStateAdapter
import app.common.ItemDelegate
import id_.norrilor.android.data.model.InboxItem

class InboxAdapter(
    differ: DiffUtil.ItemCallback<InboxItem>
) : DelegatingLoadStateAdapter<InboxItem>(differ) {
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
        /**
         * Items count as the same only when wholly equal; their contents count as the same when
         * their ids match.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InboxItem>() {
            override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
