/*
 * Shows ministry assignment members in a RecyclerView: entries whose id is -1 become empty header
 * rows, and all other entries become thumbnail cards. Each card is filled from the member's photo,
 * the program date and name, the member's full name, and a role/position caption. selectedPosition
 * decides which card shows its divider. Clicks go to an AssignmentClickListener built from this
 * adapter, the holder and the member.
 */
package app.ministry4

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.RootLinearBinding
import app.databinding.ThumbnailCardBinding
import app.util3.dpToPx
import app.util3.formatMediumDate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryAssignmentMember

class MinistryAssignmentAdapter(
    @JvmField val callback: MinistryMemberFragment ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val members = ArrayList<MinistryAssignmentMember>()
    @JvmField var selectedMember: MinistryAssignmentMember? = null
    /**
     * A null value never equals a row index, so no divider is shown.
     */
    @JvmField var selectedPosition: Int? = null

    override fun getItemViewType(position: Int): Int {
        // Type 0 (id -1) maps to HeaderViewHolder and type 1 maps to MemberViewHolder in
        // onCreateViewHolder.
        return if (members[position].id != -1)
            1 else 0
    }

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                HeaderViewHolder(
                    itemView = RootLinearBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ).root
                )
            }
            else -> {
                MemberViewHolder(
                    binding = ThumbnailCardBinding.bind(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Header rows have no content to bind.
        if (viewHolder !is MemberViewHolder)
            return
        val member = members[position]
        val photo = member.ministryMember?.user?.document?.documentUrl
        val assignment = member.ministryAssignment
        // A missing assignment, program or date falls back to "-", so an assignment with no
        // program gives the title "- | -".
        val schedule = assignment?.program?.startDate?.formatMediumDate() ?: "-"
        val program = assignment?.program?.name ?: "-"
        val title = "$schedule | $program"
        val subtitle = member.ministryMember?.user?.fullName
        val roleName = member.ministryMember?.ministryMemberRole?.name
        val position = member.ministryPosition?.name
        // Role and position are joined when both are set; otherwise whichever one is set is shown
        val caption = when {
            // For example, role "Singer" with position "Lead" gives "Singer - Lead", and two blank
            // values give "No Position".
            !roleName.isNullOrBlank() && !position.isNullOrBlank() -> "$roleName - $position"
            !roleName.isNullOrBlank() -> roleName
            !position.isNullOrBlank() -> position
            else -> "No Position"
        }
        viewHolder.binding.run {
            Glide.with(root).load(photo).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10))).placeholder(R.drawable.placeholder_rectangle)).into(thumbnail)
            thumbnail.setImageUrl(photo)
            this.title.text = title
            this.subtitle.text = subtitle
            this.caption.text = caption
            val selected = selectedPosition
            // The Int parameter position is shadowed by the position name above, so the holder's
            // bindingAdapterPosition supplies the row index that is compared with
            // selectedPosition.
            val currentPosition = viewHolder.bindingAdapterPosition
            if (selected == currentPosition) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
            // Every bind sets a fresh listener, so a recycled view never keeps the previous
            // member.
            root.setOnClickListener(AssignmentClickListener(this@MinistryAssignmentAdapter, viewHolder, member))
        }
    }

    inner class MemberViewHolder(val binding: ThumbnailCardBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
