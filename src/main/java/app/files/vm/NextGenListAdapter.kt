/*
 * Paged adapter for NextGen items that builds on the delegating load-state adapter and takes its
 * diff rules from the shared callback below.
 */
package app.files.vm

import androidx.recyclerview.widget.DiffUtil
import app.checkin.ui.CourseHistoryEvent
import app.common.DelegatingLoadStateAdapter
import id_.norrilor.android.data.model.NextGen

class NextGenListAdapter(
    callback: DiffUtil.ItemCallback<NextGen>,


    ) :
    DelegatingLoadStateAdapter<NextGen>(callback) {

    companion object {
        /**
         * An item whose id is unchanged but whose fields differ counts as the same row with new
         * content, so it is rebound in place instead of removed and re-added.
         */
        val diffCallback = object : DiffUtil.ItemCallback<NextGen>() {

            override fun areContentsTheSame(oldItem: NextGen, newItem: NextGen): Boolean {
                // Relies on NextGen's equals, so content comparison is only as deep as that
                // equality.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: NextGen, newItem: NextGen): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /** The list's load state (loading, loaded, failed) as the paging source reports it. */
    fun submit(event: CourseHistoryEvent) = updateLoadState(event)
}
