/*
 * Lists support requests for SupportMyRequestsFragment, which receives a callback when a row is
 * tapped. The adapter reads the public supports list directly, so whoever fills it drives what is
 * shown. An id of -1 picks a placeholder view type that binds nothing. Every other entry is bound
 * by SupportViewHolder, which derives the label, image and colour from the category tree and the
 * status text.
 */
package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RootLinearBinding
import app.databinding.SupportItemBinding
import app.util3.formatMediumDate
import app.util3.formatTime24
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Support
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SupportAdapter(
    @JvmField val callback: SupportMyRequestsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val supports = arrayListOf<Support>()

    // Supports with id -1 are shown as placeholders
    override fun getItemViewType(position: Int): Int {
        return when (supports[position].id) {
            -1 -> PLACEHOLDER
            else -> ITEM
        }
    }

    override fun getItemCount() = supports.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders carry no data, so nothing is bound to them.
        when (holder) {
            is PlaceholderViewHolder -> Unit
            is SupportViewHolder -> holder.bind(supports[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM -> SupportViewHolder(SupportItemBinding.inflate(inflater, parent, false))
            else -> PlaceholderViewHolder(RootLinearBinding.inflate(inflater, parent).root)
        }
    }

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SupportViewHolder(private val binding: SupportItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(support: Support) = with(binding) {
            val timestamp = "${support.createdAt?.formatMediumDate()} • ${support.createdAt?.formatTime24()}"
            val title = support.title
            // Under a parent, the label is the parent name joined to the category name, e.g.
            // "Hardware - Printer". A top-level category shows its own name only.
            val category = when {
                support.churchInquiryCategory?.categoryParent == null -> support.churchInquiryCategory?.name
                else -> "${support.churchInquiryCategory?.categoryParent?.name} - ${support.churchInquiryCategory?.name}"
            }
            // Under a parent, the thumbnail is the parent's image; otherwise it is the category's
            // own image.
            val thumbnail = when {
                support.churchInquiryCategory?.categoryParent == null -> support.churchInquiryCategory?.appImage?.url
                else -> support.churchInquiryCategory?.categoryParent?.appImage?.url
            }
            val remarks = support.remarks
            val status = support.status
            // The status is matched case-insensitively, so "In Progress" becomes "in progress" and
            // gets the in-progress colour. A null or unrecognised status falls back to the closed
            // colour.
            val statusColor = when (status?.lowercase()) {
                "open" -> ContextCompat.getColor(root.context, R.color.support_status_open)
                "in progress" -> ContextCompat.getColor(root.context, R.color.support_status_in_progress)
                "resolved" -> ContextCompat.getColor(root.context, R.color.support_status_resolved)
                "closed" -> ContextCompat.getColor(root.context, R.color.support_status_closed)
                else -> ContextCompat.getColor(root.context, R.color.support_status_closed)
            }

            viewRoot.setBackgroundColor(statusColor)
            // Images are centre-cropped into the thumbnail, and the placeholder colour shows until
            // the load finishes.
            val options = RequestOptions()
            options.transform(CenterCrop())
            options.placeholder(R.color.image_placeholder_color)
            Glide.with(root).load(thumbnail).apply(options).into(ivThumbnail)
            tvTimestamp.text = timestamp
            tvTitle.text = title
            tvCategory.text = category
            tvRemarks.text = remarks
            tvStatus.text = status
            // The whole row reports the tapped support back to the owning fragment.
            root.setOnClickListener { callback.onSupportItemClick(support) }
        }
    }

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val PLACEHOLDER = 0
        private const val ITEM = 1
    }
}
