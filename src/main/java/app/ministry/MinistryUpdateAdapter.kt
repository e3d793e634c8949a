/*
 * Binds a list of ministry updates to a RecyclerView with two row kinds: entries whose id is -1
 * become placeholder rows, and all others become update cards. For a card it loads the icon and
 * document images, formats the date and renders the markdown description. It then posts a
 * LineCountCheck that adds the see-more toggle once the text is measured. The expanded state is
 * stored on each MinistryUpdate rather than on the view, so a recycled holder restores it from the
 * data. toggleDescription flips that state.
 */
package app.ministry

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RootLinearBinding
import app.databinding.UpdateItemBinding
import com.bumptech.glide.RequestManager
import id_.norrilor.android.data.model.MinistryUpdate
import io.noties.markwon.Markwon as MarkdownRenderer
import app.menu.DateFormatter

class MinistryUpdateAdapter(
    private val imageLoader: RequestManager,
    private val markwon: MarkdownRenderer
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in every callback. Nothing here notifies the adapter, so code that edits
     * this list must do so itself.
     */
    val updates = ArrayList<MinistryUpdate>()

    inner class UpdateViewHolder(val binding: UpdateItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return updates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> { // Placeholder (id -1)
                val binding = RootLinearBinding.inflate(inflater, parent)
                PlaceholderViewHolder(binding.root)
            }
            else -> { // Ministry Update (1)
                val binding = UpdateItemBinding.inflate(inflater, parent, false)
                UpdateViewHolder(binding)
            }
        }
    }

    /**
     * Type 0 means placeholder and 1 means card. onCreateViewHolder and onBindViewHolder both
     * switch on these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (updates[position].id == -1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows of type 0 get no binding.
        when (getItemViewType(position)) {
            1 -> {
                val update = updates[position]
                val updateHolder = holder as UpdateViewHolder
                val binding = updateHolder.binding
                imageLoader.load(update.iconurl ?: "").into(binding.iconImage)
                imageLoader.load(update.document?.documentUrl ?: "").into(binding.documentImage)
                binding.title.text = update.title
                binding.date.text = DateFormatter.formatDate(update.createdAt)
                val description = update.description ?: ""
                markwon.setMarkdown(binding.tvMinistryUpdateItemBody, description)

                // Deferred with post because TextView.getLineCount returns 0 until a layout
                // exists. Reading it right after setMarkdown would always hide the toggle.
                binding.tvMinistryUpdateItemBody.post(LineCountCheck(
                    updateHolder,
                    this,
                    update
                ))
            }
        }
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        fun toggleDescription(
            adapter: MinistryUpdateAdapter,
            body: TextView,
            seeMore: TextView,
            update: MinistryUpdate,
        ) {
            // A null flag counts as collapsed, so the first tap expands. Expanding animates
            // maxLines up to 1000 over 100 ms, and collapsing animates it back to 3, the same
            // threshold LineCountCheck uses.
            if (update.messageExpanded != true) {
                update.messageExpanded = true
                ObjectAnimator.ofInt(body, "maxLines", 1000).setDuration(100).start()
                seeMore.text = "See Less"
            } else {
                update.messageExpanded = false
                ObjectAnimator.ofInt(body, "maxLines", 3).setDuration(100).start()
                seeMore.text = "See More"
            }
        }
    }
}
