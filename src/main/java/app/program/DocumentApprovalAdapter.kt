/*
 * Shows each DocumentApproval as a card with its name, its size in KB, open, share and optional
 * remove buttons, and a header that expands or collapses a details area. Taps on the buttons are
 * forwarded to the ApprovalFragment listener with the tapped row's element. The rows live in one
 * list that callers fill directly and then notify the adapter about.
 */
package app.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDocumentApprovalBinding
import id_.norrilor.android.data.model.DocumentApproval

class DocumentApprovalAdapter(
    val showRemove: Boolean,
    @JvmField val listener: ApprovalFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row; nothing here changes it, so whoever adds or removes elements
     * must also call a notify method.
     */
    val approvals = ArrayList<DocumentApproval>()

    /** The rows, under the name the approval result handler uses. */
    val items: ArrayList<DocumentApproval> get() = approvals

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDocumentApprovalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = approvals[position]
        // For example, a size of 120 gives "Size: 120 KB".
        val watermark = "Size: ${element.size} KB"
        // This cast holds because onCreateViewHolder only ever creates DocumentViewHolder.
        val viewHolder = holder as DocumentViewHolder
        viewHolder.binding.apply {
            nameText.text = element.name
            sizeText.text = watermark
            removeButton.visibility = if (showRemove) View.VISIBLE else View.GONE

            // Listeners are set again on every bind so a recycled holder reports the element now
            // at this position, not the one it showed before.
            openButton.setOnClickListener { listener.onEventClick(element) }
            shareButton.setOnClickListener { listener.onShareClick(element) }
            removeButton.setOnClickListener { listener.onEventRemove(element) }
            headerLayout.setOnClickListener {
                val details = viewHolder.binding.detailsLayout
                details.visibility = if (details.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return approvals.size
    }

    inner class DocumentViewHolder(
        val binding: ItemDocumentApprovalBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
