/*
 * Backs a RecyclerView with a mutable list of ministry members. Each position's view type is read
 * from the entry's id, and only member rows get data bound. A member row shows the user's photo
 * through Glide, cropped to the centre with 10dp rounded corners, plus the full name and a
 * subtitle built from the role and positions. A click listener built with that member is attached
 * to the row. Callers fill members directly, and removeNoPositionMember takes an entry equal to
 * MinistryMember2(id = -1) back out and redraws every row.
 */
package app.ministry7

import id_.norrilor.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import app.databinding.RootLinearBinding
import app.databinding.ThumbnailTextBinding
import app.util3.dpToPx
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import id_.norrilor.android.data.model.MinistryMember2
import java.util.ArrayList

class MinistryMembersAdapter(val glide: RequestManager, val clickListener: VolunteerFragment) :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Public and filled by callers. Any change needs a notify call, since getItemCount and
     * getItemViewType read this list directly.
     */
    val members = ArrayList<MinistryMember2>()

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows match no branch, so nothing is bound to them.
        when(getItemViewType(position)) {
            VIEW_TYPE_MEMBER -> {
                val ministryMember = members[position]
                val viewHolder = holder as MemberViewHolder
                val user = ministryMember.user
                val imageUrl = user?.document?.documentUrl
                val title = user?.fullName
                // Examples: role "Leader" with three positions gives "Leader - 3 Positions"; with
                // one position "Usher" it gives "Leader - Usher". No role and an empty or null
                // position list gives "".
                val subtitle =
                    (ministryMember.ministryMemberRole?.name ?: "") + (ministryMember.ministryMemberPositions?.let {
                        if (it.isNullOrEmpty()) {
                            ""
                        } else if (it.size > 1) {
                            " - ${it.size} Positions"
                        } else {
                            " - ${it[0].ministryPosition?.name}"
                        }
                    } ?: "")

                // The image is cropped to the centre first and then rounded. The drawable
                // placeholder shows in the thumbnail until the image arrives.
                glide
                    .load(imageUrl)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(10))
                            )
                            .placeholder(R.drawable.img_params_for_creating)
                    )
                    .into(viewHolder.binding.thumbnail)
                viewHolder.binding.thumbnail.setImageUrl(imageUrl)
                viewHolder.binding.titleText.setText(title)
                viewHolder.binding.subtitleText.setText(subtitle)

                // A new listener is made on every bind and captures this position's member. A
                // recycled row therefore always reports the member it currently shows.
                viewHolder.binding.root.setOnClickListener(MinistryMemberRoleClickListener(this, ministryMember))
            }
        }
    }

    /**
     * Runs for every position. For example, an entry with id -1 yields VIEW_TYPE_HEADER (0), and
     * any other id, including null, yields VIEW_TYPE_MEMBER (1).
     */
    override fun getItemViewType(position: Int): Int {
        val member = members[position]
        return if (member.id == -1) VIEW_TYPE_HEADER else VIEW_TYPE_MEMBER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The type returned by getItemViewType picks the layout: header rows get a bare linear
        // root, member rows a thumbnail-and-text item.
        return if (viewType == VIEW_TYPE_HEADER) {
            val itemBinding = RootLinearBinding.inflate(inflater, parent)
            HeaderViewHolder(itemBinding.root)
        } else {
            val itemBinding = ThumbnailTextBinding.inflate(inflater, parent)
            MemberViewHolder(itemBinding)
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Keeps the item binding so onBindViewHolder can reach the thumbnail and text views without
     * looking them up again.
     */
    inner class MemberViewHolder(binding: ThumbnailTextBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ThumbnailTextBinding

        init {
            this.binding = binding
        }
    }

    /** Drops the loading row shown while the next page loads (it is the id -1 placeholder). */
    fun removeLoadingItem() = removeNoPositionMember()

    fun removeNoPositionMember() {
        try {
            members.remove(MinistryMember2(id = -1))
            // Rebinds every row, not just the removed one, because the removed index is not
            // tracked.
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    companion object {
        // members with id -1 are shown as header rows
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_MEMBER = 1
    }
}
