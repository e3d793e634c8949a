package inbox

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.InboxItemBinding
import id_.norrilor.android.data.model.InboxItem

/** A tap on the inbox card expands or collapses the item's message. */
class ReadMoreClickListener(
    val adapter: InboxItemAdapter,
    val binding: InboxItemBinding,
    val item: InboxItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        InboxItemAdapter.toggleExpanded(
            adapter, binding.message as AppCompatTextView, binding.readMore as AppCompatTextView, item
        )
    }
}

/** A tap on the message text itself expands or collapses it, like a tap on the card. */
class ReadMoreTextClickListener(
    val adapter: InboxItemAdapter,
    val binding: InboxItemBinding,
    val item: InboxItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        InboxItemAdapter.toggleExpanded(
            adapter, binding.message as AppCompatTextView, binding.readMore as AppCompatTextView, item
        )
    }
}
