/*
 * Shows group members in a RecyclerView, with a loading row that can sit at the end. Callers
 * append each page with addUsers and bracket each fetch with addLoading and removeLoading. A
 * sentinel User with id -1 kept in the same list marks the loading row. getItemViewType sends that
 * sentinel to LoadingViewHolder, while member rows bind photo, name and click.
 */
package app.smallgroup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.ItemLoadingBinding
import app.databinding.ItemSmallGroupMemberBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User
import app.util3.dpToPx

/**
 * glide and listener are used by every MemberViewHolder, which is an inner class so it can reach
 * them.
 */
class SmallGroupMemberAdapter(
    private val glide: RequestManager,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the members plus any loading sentinel; adapter positions index straight into this
     * list.
     */
    private val items = ArrayList<User>()

    override fun getItemCount(): Int = items.size

    // A user with id -1 marks the loading row
    override fun getItemViewType(position: Int): Int =
        if (items[position].id == -1) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 is the loading row, which has nothing to bind.
        if (getItemViewType(position) == 1) {
            (holder as MemberViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 gets a member row.
        if (viewType != 0) {
            return MemberViewHolder(ItemSmallGroupMemberBinding.inflate(inflater, parent, false))
        }
        return LoadingViewHolder(ItemLoadingBinding.inflate(inflater, parent, false).root)
    }

    fun addUsers(user: ArrayList<User>) {
        items.addAll(user)
        notifyDataSetChanged()
    }

    fun addLoading() {
        // Appends the id -1 sentinel, so getItemViewType returns 0 for this new last position.
        items.add(User(-1))
        notifyItemInserted(items.size - 1)
    }

    fun removeLoading() {
        // Removes whatever is last, so the sentinel must still be the final item; on an empty list
        // removeAt throws.
        items.removeAt(items.size - 1)
        notifyDataSetChanged()
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClick(user: User)
    }

    inner class MemberViewHolder(val binding: ItemSmallGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User) {
            val imageUrl = user.photo
            val name = user.name
            val requestBuilder = glide.load(imageUrl)
            val options = RequestOptions()
            // The corner radius is 10 dp converted to pixels, applied after the center crop.
            options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            options.placeholder(R.drawable.artist_image_placeholder)
            requestBuilder.apply(options).into(binding.ivThumbnail)
            binding.ivThumbnail.setImageUrl(imageUrl)
            binding.tvName.text = name
            // Passes the bound user; rebinding a recycled holder replaces this listener.
            binding.root.setOnClickListener { listener.onItemClick(user) }
        }
    }
}
