/*
 * Lists the members of a ministry assignment for AssignmentDetailFragment. getItemViewType maps
 * each entry in members to a placeholder row (id -1) or a member card. onCreateViewHolder and
 * onBindViewHolder both follow that choice. A member card shows a rounded thumbnail, the full
 * name, a role/position title and a pending label. Its more button gets a
 * RemoveMemberClickListener for that member.
 */
package app.ministry3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignmentMember

class MinistryMemberAdapter(
    @JvmField val clickListener: AssignmentDetailFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter reads this list directly, so callers that change it must notify the adapter
     * themselves.
     */
    val members = ArrayList<MinistryAssignmentMember>()

    inner class MemberViewHolder(val binding: DashboardBinding) : RecyclerView.ViewHolder(binding.root)
    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * An id of -1 marks a placeholder entry (type 0); any other id is a member card (type 1).
     */
    override fun getItemViewType(position: Int): Int {
        val member = members[position]
        return if (member.id == -1) 0 else 1
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = RootLinearBinding.inflate(inflater, parent)
            PlaceholderViewHolder(binding.root)
        } else {
            val binding = DashboardBinding.inflate(inflater, parent, false)
            MemberViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows bind nothing, so their layout stays as inflated.
        if (getItemViewType(position) == 1) {
            val member = members[position]
            val binding = (holder as MemberViewHolder).binding

            val imageUrl = member.ministryMember?.user?.document?.documentUrl
            val name = member.ministryMember?.user?.fullName

            // The comparison ignores case, so "Pending" and "PENDING" both show the label, while a
            // null status hides it.
            val status = (member.status?.lowercase() == "pending")
            val role = member.ministryMember?.ministryMemberRole?.name
            val position = member.ministryPosition?.name
            // Role "Leader" with position "Choir" gives "Leader - Choir". A role alone gives
            // "Leader". If both are null or blank, the title is "No Position".
            val roleTitle = if (!role.isNullOrEmpty() && !role.isBlank() && !position.isNullOrEmpty() && !position.isBlank()) "$role - $position"
            else if(!role.isNullOrEmpty() && !role.isBlank()) role else if (!position.isNullOrEmpty() && !position.isBlank()) position else "No Position"

            // The image is center-cropped with 10 dp rounded corners, and the placeholder drawable
            // shows while the image loads.
            Glide.with(binding.root).load(imageUrl)
                .apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                    .placeholder(R.drawable.artist_image_placeholder)
                )
                .into(binding.thumbnail)
            binding.thumbnail.setImageUrl(imageUrl)
            binding.nameText.text = name
            binding.positionText.text = roleTitle
            binding.pendingLabel.visibility = if (status) View.VISIBLE else View.GONE

            // The listener gets this adapter, the member and its display name, which may be null.
            binding.moreButton.setOnClickListener (
                    RemoveMemberClickListener(this, member, name
                ))
        }
    }
}
