/*
 * Binds a list of small-group requests to rows showing an image and name. setRequests replaces the
 * whole list and redraws every row. Each bind loads the image of the request's user, or of its
 * member's user, with Glide. It also attaches a click listener carrying that row's request.
 */
package app.checkin.ui

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.RequestItemBinding
import app.smallgroup.ui.SmallGroupTransitionFragment
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.SmallGroupRequest

class SmallGroupAdapter(
    val context     : Context,
    @JvmField
    val listener    : SmallGroupTransitionFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter. Edit it only through setRequests, so that notifyDataSetChanged follows
     * each change.
     */
    val items = arrayListOf<SmallGroupRequest>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RequestViewHolder).apply {
            val item = items[position]
            // Animates size changes inside the row, with no delay before changes caused by
            // disappearing views.
            binding.container.layoutTransition.apply {
                enableTransitionType(LayoutTransition.CHANGING)
                setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
            }
            // The request's own user wins. The member's user is the fallback, and a missing one
            // leaves the title empty.
            val user = item.user
                ?: item.smallGroupMember?.user
            Glide.with(context)
                .load(user?.document?.documentUrl)
                .apply(RequestOptions().apply {
                    transform(
                        CenterCrop(),
                        RoundedCorners(10.dpToPx)
                    )
                    // Shown while the image loads.
                    placeholder(R.drawable.profile_placeholder)
                })
                .into(binding.image)
            binding.title.text = user?.fullName
            // A new listener is set on every bind, so a recycled row always carries its current
            // item.
            binding.root.setOnClickListener(SmallGroupRequestClickListener(this@SmallGroupAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequestViewHolder(RequestItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    fun setRequests(requests: List<SmallGroupRequest>) {
        items.apply {
            clear()
            addAll(requests)
        }
        // Rebinds every visible row, with no per-item animations.
        notifyDataSetChanged()
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class RequestViewHolder(val binding: RequestItemBinding): RecyclerView.ViewHolder(binding.root)
}
