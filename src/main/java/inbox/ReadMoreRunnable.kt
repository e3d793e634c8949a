/*
 * Once the message text has a layout, decides whether the message needs a read-more control. If it
 * does, collapses the message when needed, labels the control, and attaches click listeners built
 * from the adapter, binding and item to both the card and the message.
 */
package inbox

import android.view.View
import app.databinding.InboxItemBinding
import id_.norrilor.android.data.model.InboxItem

class ReadMoreRunnable(
    val adapter: InboxItemAdapter,
    val binding: InboxItemBinding,
    val item: InboxItem,
) : Runnable {

    override fun run() {
        // TextView reports 0 lines until it has a layout, so this count is only meaningful after
        // layout.
        val lineCount = binding.message.getLineCount()
        val readMore = binding.readMore
        // Example: a 5-line message that is not expanded gets maxLines 3 and "See More". An
        // expanded one keeps its current maxLines and shows "See Less".
        if (lineCount > 3) {

            readMore.visibility = View.VISIBLE
            // Collapse after 3 lines
            if (item.messageExpanded != true) {
                binding.message.maxLines = 3
            }

            readMore.text = if (item.messageExpanded == true) {
                "See Less"
            } else {
                "See More"
            }
            val readMoreClickListener = ReadMoreClickListener(adapter, binding, item)
            binding.card.setOnClickListener(readMoreClickListener)
            binding.message.setOnClickListener(
                ReadMoreTextClickListener(
                    adapter,
                    binding,
                    item
                )
            )
        } else {
            // Three lines or fewer hide the control and leave any earlier listeners and maxLines
            // unchanged.
            readMore.visibility = View.GONE
        }
    }

}
