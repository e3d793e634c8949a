package inbox

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemDelegate
import app.common.ListItem
import app.databinding.InboxItemBinding
import app.menu.DateFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import id_.norrilor.android.data.model.InboxItem
import io.noties.markwon.Markwon

class InboxItemAdapter(
    requestManager: RequestManager,
    inboxFragment: InboxFragment,
    val markwon: Markwon,
) : ItemDelegate {

    private val localPagedListItems: MutableList<InboxItem> = ArrayList()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            InboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxItemViewHolder(
            binding
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, listItem: ListItem) {
        val inboxItem = listItem as InboxItem
        val inboxItemViewHolder: InboxItemViewHolder =
            holder as InboxItemViewHolder

        val binding = inboxItemViewHolder.binding

        Glide.with(binding.root.context)
            .load(inboxItem.userInboxCategory?.appImage?.url ?: "")
            .into(binding.categoryImage)

        Glide.with(binding.root.context)
            .load(inboxItem.document?.documentUrl ?: "")
            .into(binding.documentImage)

        // The document image is shown only when the URL is non-null and not blank. Glide still
        // receives "" when the URL is null.
        binding.documentImage.isVisible =
            inboxItem.document?.documentUrl.let { it != null && !it.isNullOrBlank() }

        binding.title.text = inboxItem.title
        binding.date.text = DateFormatter.formatDate(inboxItem.createdAt)
        markwon.setMarkdown(binding.message, inboxItem.description ?: "")

        if (inboxItem.isRead == true) {
            binding.unreadIndicator.visibility = View.GONE
            binding.title.setTypeface(binding.title.typeface, Typeface.BOLD)
            binding.date.setTypeface(binding.date.typeface, Typeface.BOLD)
            binding.message.setTypeface(binding.message.typeface, Typeface.BOLD)
        } else {
            binding.unreadIndicator.visibility = View.VISIBLE
            binding.title.setTypeface(binding.title.typeface, Typeface.BOLD)
            binding.date.setTypeface(binding.date.typeface, Typeface.BOLD)
            binding.message.setTypeface(binding.message.typeface, Typeface.BOLD)
        }

        // This is deferred with post() because the line count is only known after the message is
        // measured with the markdown just rendered.
        binding.message.post(
            ReadMoreRunnable(
                this,
                binding,
                inboxItem
            )
        )
    }

    companion object {
        /**
         * This flips item.messageExpanded and animates maxLines over 100 ms through the TextView's
         * setMaxLines. A value that is not exactly false, including null, takes the collapse
         * branch.
         */
        fun toggleExpanded(
            adapter: InboxItemAdapter,
            message: AppCompatTextView,
            readMore: AppCompatTextView,
            item: InboxItem,
        ) {
            if (item.messageExpanded == false) {
                item.messageExpanded = true
                // 1000 lines acts as no limit for expanding. Collapsing returns to the 3 lines
                // that ReadMoreRunnable checks against.
                ObjectAnimator.ofInt(
                    message,
                    "maxLines",
                    1000
                )
                    .setDuration(100)
                    .start()
                readMore.text = "See Less"
            } else {
                item.messageExpanded = false
                ObjectAnimator.ofInt(
                    message,
                    "maxLines",
                    3
                )
                    .setDuration(100)
                    .start()
                readMore.text = "See More"
            }
        }
    }

    inner class InboxItemViewHolder(binding: InboxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is kept so bindViewHolder can reach the item's views without new lookups.
         */
        val binding: InboxItemBinding

        init {
            this.binding = binding
        }
    }
}

/** The inbox screen's name for its row delegate, [InboxItemAdapter]. */
typealias InboxAdapterView = InboxItemAdapter
