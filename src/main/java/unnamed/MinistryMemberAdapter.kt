/*
 * Lists ministry assignment members, where an id of -1 marks a row drawn from a bare layout and
 * left unbound, such as a next-page loading placeholder. Other rows show the member's photo, a
 * "date | event" title, the member's name and a role/position caption. Only one row can be
 * selected at a time: the chosen position and member are kept together, the divider marks that
 * row, and every change is reported through callback.setSelected(). Loading new data through
 * setItems clears any selection first.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RootLinearBinding
import app.databinding.ThumbnailCardBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignmentMember
import app.ministry4.SelectMemberFragment2
import app.util3.dpToPx
import app.util3.formatMediumDate

class MinistryMemberAdapter(val callback: SelectMemberFragment2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val members = arrayListOf<MinistryAssignmentMember>()
    /**
     * Set and cleared together with selectedMember; both null means nothing is selected.
     */
    var selectedPosition: Int? = null
    var selectedMember: MinistryAssignmentMember? = null

    /** Replaces the members with the response's and redraws the list. */
    fun setItems(data: app.response.MinistryAssignmentMemberListResponse?) {
        // The old position would point at another member once the list is replaced, so the
        // selection is dropped and the callback told, but only if a selection existed.
        if (selectedMember != null || selectedPosition != null) {
            selectedPosition = null
            selectedMember = null
            callback.setSelected()
        }
        members.clear()
        // A null response or a missing nested list leaves the list empty.
        data?.ministryAssignmentMembers?.data?.let { members.addAll(it) }
        notifyDataSetChanged()
    }

    /** Draws the row just added at position (the next page's loading placeholder). */
    fun selectItem(position: Int) = notifyItemInserted(position)

    /** Redraws the list after its members were replaced. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return members.size
    }

    override fun getItemViewType(position: Int): Int {
        val ministryMember = members[position]
        return if (ministryMember.id != -1) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = parent.getInflater()

        if (viewType == 0) {
            val binding = RootLinearBinding.inflate(inflate, parent)
            return EmptyViewHolder(binding.rootView)
        } else {
            val binding = ThumbnailCardBinding.bind(inflate, parent)
            return MemberViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val ministryAssignmentMember = members[position]

            val viewHolder = holder as MemberViewHolder
            val mm = ministryAssignmentMember.ministryMember

            val url = mm?.user?.document?.documentUrl
            // The date and the event title each fall back to "-"; for example, a program without a
            // title gives "<date> | -".
            val date = ministryAssignmentMember.ministryAssignment?.program?.date?.formatMediumDate() ?: "-"
            val eventName = ministryAssignmentMember.ministryAssignment?.program?.title ?: "-"
            val title = "$date | $eventName"

            val name = mm?.user?.fullName

            var caption = mm?.ministryMemberRole?.name
            val positionName = ministryAssignmentMember.ministryPosition?.name
            // Caption rules: role "Leader" with position "Vocals" gives "Leader - Vocals". A blank
            // role with "Vocals" gives "Vocals", and a blank role with no position gives "No
            // Position". A non-blank role with a blank position keeps the role alone.
            if (caption != null && !caption.isBlank() && positionName != null && !positionName.isBlank()) {
                caption = "$caption - $positionName"
            } else if (caption == null || caption.isBlank()) {
                caption = if (!positionName.isNullOrEmpty()) positionName else "No Position"
            }

            val options = com.bumptech.glide.request.RequestOptions()
            options.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(dpToPx(10)))
            options.placeholder(R.drawable.artist_image_placeholder)
            com.bumptech.glide.Glide.with(viewHolder.binding.root).load(url).apply(options).into(viewHolder.binding.thumbnail)
            viewHolder.binding.thumbnail.setImageUrl(url)
            viewHolder.binding.title.text = title
            viewHolder.binding.subtitle.text = name
            viewHolder.binding.caption.text = caption
            // The divider shows only on the row whose adapter position equals selectedPosition.
            val visibility: Int = if (selectedPosition != null && selectedPosition == viewHolder.adapterPosition) {
                View.VISIBLE
            } else {
                View.GONE
            }

            viewHolder.binding.divider.visibility = visibility

            viewHolder.binding.root.setOnClickListener(MemberClickListener(this, viewHolder, ministryAssignmentMember))
        }
    }

    class MemberClickListener(
        val adapter: MinistryMemberAdapter,
        val viewHolder: MinistryMemberAdapter.MemberViewHolder,
        val ministryAssignmentMember: MinistryAssignmentMember
    ) : View.OnClickListener {
        /**
         * With nothing selected, a tap selects this row, and a tap on the selected row clears it.
         * A tap on any other row while one is selected changes nothing.
         */
        override fun onClick(view: View) {
            if (adapter.selectedMember == null) {
                adapter.selectedMember = ministryAssignmentMember
                adapter.selectedPosition = viewHolder.adapterPosition
                adapter.callback.setSelected()
            } else if (adapter.selectedPosition == viewHolder.adapterPosition) {
                adapter.selectedPosition = null
                adapter.selectedMember = null
                adapter.callback.setSelected()
            }
            // The whole list is redrawn on every tap so the dividers update on both the old and
            // the new rows.
            adapter.notifyDataSetChanged()
        }
    }

    inner class MemberViewHolder(val binding: ThumbnailCardBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
