package app.smallgroup.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLoadingBinding
import app.databinding.ItemSmallGroupMemberBinding
import app.model.SmallGroupUser
import com.bumptech.glide.RequestManager

/**
 * Small group users to pick from (invite lists), page by page: a null entry at the end is the
 * loading row while the next page loads. Tapping a user hands it to the listener.
 */
class MemberListAdapter(
    private val glide: RequestManager,
    private val onMemberClickListener: OnMemberClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnMemberClickListener {
        fun onMemberClick(member: SmallGroupUser)
    }

    val members = ArrayList<SmallGroupUser?>()

    class MemberViewHolder(val binding: ItemSmallGroupMemberBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    fun addMembers(list: List<SmallGroupUser>) {
        val start = members.size
        members.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Redraws the list after its members were changed in place. */
    fun refresh() = notifyDataSetChanged()

    fun addLoadingItem() {
        members.add(null)
        notifyItemInserted(members.size - 1)
    }

    /** Drops the loading row, when it is the last entry. */
    fun removeLoadingItem() {
        if (members.isNotEmpty() && members[members.size - 1] == null) {
            members.removeAt(members.size - 1)
            notifyItemRemoved(members.size)
        }
    }

    override fun getItemCount(): Int = members.size

    override fun getItemViewType(position: Int): Int = if (members[position] == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) LoadingViewHolder(ItemLoadingBinding.inflate(inflater, parent, false))
        else MemberViewHolder(ItemSmallGroupMemberBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = members[position] ?: return
        val binding = (holder as MemberViewHolder).binding
        binding.tvName.text = member.fullName
        glide.load(member.document?.documentUrl).into(binding.ivThumbnail)
        binding.root.setOnClickListener { onMemberClickListener.onMemberClick(member) }
    }
}
