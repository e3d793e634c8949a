/*
 * Shows ministry team members as photo cards, each with a rounded profile image, the member's full
 * name and the team role name. The adapter owns the member list. It can be filled through
 * submitList, or by code that changes the public list directly and then calls notifyDataSetChanged
 * itself, as ResultHandler does.
 */
package app.ministry7

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.PhotoCardBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryTeamMember

class MemberListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable so other classes can refill it in place. Any change made here must be
     * followed by a notify call before the RecyclerView reflects it.
     */
    val members = arrayListOf<MinistryTeamMember>()

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = PhotoCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always holds because onCreateViewHolder creates only MemberViewHolder
        // instances, so there is a single view type.
        val holder = holder as MemberViewHolder
        val item = members[position]
        // Every link in these chains is nullable, so any missing link yields null. A null name or
        // role leaves the TextView empty.
        val imageUrl = item.ministryMember?.user?.document?.documentUrl
        val name = item.ministryMember?.user?.fullName
        val roleName = item.ministryTeamMemberRole?.name

        with(holder.binding) {
            Glide.with(root.context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(10.dpToPx()))
                    .placeholder(R.drawable.ic_profile)
                )
                .into(imageView)

            titleText.text = name
            subtitleText.text = roleName
        }
    }

    inner class MemberViewHolder(val binding: PhotoCardBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [list] (nothing for null). */
    fun submitList(list: List<MinistryTeamMember>?) {
        /**
         * The list is cleared first, so a null list leaves the adapter empty instead of keeping
         * old rows.
         */
        members.clear()
        if (list != null) members.addAll(list)
        /**
         * The whole list is redrawn with no diffing, so row animations are lost.
         */
        notifyDataSetChanged()
    }
}
