package inbox

import androidx.recyclerview.widget.DiffUtil
import app.common.DelegatingLoadStateAdapter
import id_.norrilor.android.data.model.InboxItem

class InboxAdapter(
    differ: DiffUtil.ItemCallback<InboxItem>
) : DelegatingLoadStateAdapter<InboxItem>(differ) {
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
