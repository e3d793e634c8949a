/*
 * Lists small-group users as ticket companions. A userId of -1 marks a header row, which is drawn
 * from a bare layout and never bound. Other rows show a rounded thumbnail and the full name, with
 * the divider marking the row whose adapter position equals selectedId. Card clicks go to a
 * selection listener that is given the adapter, the holder and the member.
 */
package app.ticket

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MemberRowBinding
import app.databinding.RootLinearBinding
import app.model.SmallGroupUser
import app.util3.dpToPx
import id_.norrilor.android.R

class MemberListAdapter(
    requestManager: com.bumptech.glide.RequestManager,
    @JvmField val listener: TicketCompanionFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<SmallGroupUser>()

    @JvmField var selectedId: Int? = null
    @JvmField var pendingMember: SmallGroupUser? = null

    /**
     * Type 0 is the header, chosen only by userId -1; every other user is type 1.
     */
    override fun getItemViewType(position: Int) =
        if(items[position].userId == -1) 0
        else 1

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 0) {
            val inflate = LayoutInflater.from(parent.context); HeaderViewHolder(RootLinearBinding.inflate(inflate, parent).rootView)
        } else {
            val inflate = LayoutInflater.from(parent.context); MemberViewHolder(MemberRowBinding.inflate(inflate, parent))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows carry no data, so binding stops here.
        if (getItemViewType(position) == 0) return

        val ticketMember = items[position]
        val viewHolder = holder as MemberViewHolder

        val fullname = ticketMember.fullName
        val imageUrl = ticketMember.document?.documentUrl

        val options = RequestOptions()
        options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
        options.placeholder(R.drawable.artist_image_placeholder)
        Glide.with(viewHolder.binding.root.context).load(imageUrl).apply(options).into(viewHolder.binding.thumbnail)
        // The same URL is also handed to the thumbnail view itself after Glide has started loading
        // into it.
        viewHolder.binding.thumbnail.setImageUrl(imageUrl)
        viewHolder.binding.name.text = fullname

        // A null selectedId hides the divider on every row.
        if (selectedId == null || selectedId != viewHolder.adapterPosition) {
            viewHolder.binding.divider.visibility = View.GONE
        } else {
            viewHolder.binding.divider.visibility = View.VISIBLE
        }

        // Replaced on each bind so a recycled holder reports the member it now shows.
        viewHolder.binding.root.setOnClickListener(SelectionClickListener(this, viewHolder, ticketMember))

    }

    inner class MemberViewHolder(val binding: MemberRowBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
