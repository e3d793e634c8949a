package app.common

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.CourseHistoryEvent
import collections.IntSparseArray
import androidx.paging.PagedListAdapter

/**
 * Paged adapter that picks an ItemDelegate per view type; type 0 is the load-state footer,
 * registered at construction.
 */
abstract class DelegatingLoadStateAdapter<T : Any>(
    comparator: DiffUtil.ItemCallback<T>,
) : PagedListAdapter<T, RecyclerView.ViewHolder>(comparator) {

    var loadState: CourseHistoryEvent? = null

    val delegates = IntSparseArray<ItemDelegate>().apply{
        this.put(0, FooterDelegate())
    }

    /** Registers the row delegate as view type 1, the type of every row but the footer. */
    fun addDelegate(delegate: ItemDelegate) {
        delegates.put(1, delegate)
    }

    /**
     * The last position is the footer only while hasFooter() is true; every other position maps to
     * type 1.
     */
    final override fun getItemViewType(position: Int): Int {
        return if (hasFooter() && position == itemCount - 1){
            0
        }else{
            1
        }
    }

    /** The list's items, and one more row for the footer while hasFooter() is true. */
    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row comes after the list's last item, so it has no item to read or bind.
        if (getItemViewType(position) == 0) return
        // Throws if no delegate is registered for the type, so a type 1 delegate must be added to
        // delegates.
        val delegate = delegates.getOrDefault(getItemViewType(position), null) as ItemDelegate
        // getItem calls loadAround before the read, so the paged list fetches pages near this
        // position; it throws while the list is empty.
        val item: Any? = getItem(position)
        delegate.bindViewHolder(holder, item as ListItem)
    }


    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return (delegates.getOrDefault(viewType, null) as ItemDelegate).createViewHolder(parent)
    }

    /**
     * Both null and IDLE mean no footer row.
     */
    fun hasFooter(): Boolean {
        val state = loadState
        val hasState = state != null
        return hasState && state != CourseHistoryEvent.IDLE
    }

    /**
     * Set the current paging loading state.
     *
     * @param newState the latest state.
     */
    /** [updateLoadState] under the name the assign-role list's state observer calls. */
    fun addEvent(event: CourseHistoryEvent?) = updateLoadState(event)

    fun updateLoadState(newState: CourseHistoryEvent?) {
        // Footer visibility is captured before and after the change so only the footer row is
        // notified, not the whole list.
        val oldState = loadState
        val hadFooter = hasFooter()
        loadState = newState
        val hasFooterNow = hasFooter()
        val itemCount = super.getItemCount()
        if (hadFooter != hasFooterNow) {
            if (hadFooter) {
                this.notifyItemRemoved(itemCount)
            } else {
                this.notifyItemInserted(itemCount)
            }
        } else if (hasFooterNow && oldState != newState) {
            // The footer stays but its state changed, so it is rebound in place.
            this.notifyItemChanged(itemCount)
        }
    }

}
