/*
 * Shows ministries in a RecyclerView. Each row has a name, a status label tinted by that status
 * and an image loaded by Glide. Rows come from the public ministries list, and the adapter never
 * notifies itself of changes, so callers must do that. A click goes to a MinistryClickListener
 * built from this adapter and the row's ministry.
 */
package app.ministry

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.RelativeImageTextBinding
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.Ministry

class MinistryAdapter(
    @JvmField val onClickListener: MinistryFragment
) : RecyclerView.Adapter<MinistryAdapter.MinistryViewHolder>() {

    val ministries = ArrayList<Ministry>()

    override fun getItemCount(): Int = ministries.size

    override fun onBindViewHolder(holder: MinistryViewHolder, position: Int) {
        val ministry: Ministry = ministries[position]
        val binding: RelativeImageTextBinding = holder.binding
        val context: Context = binding.root.context

        // A null status becomes empty text and takes the red tint.
        val status: String = ministry.status ?: ""
        // The root locale keeps the case-insensitive match stable, so "OPEN" or "Open" turn green
        // and anything else, such as "closed", turns red.
        val color: Int = if (status.lowercase(java.util.Locale.ROOT) == "open") {
            ContextCompat.getColor(context, R.color.green_fresh)
        } else {
            ContextCompat.getColor(context, R.color.light_red)
        }
        binding.subtitleText.apply {
            text = status
            // SRC_ATOP draws the colour over the background while keeping the background's shape.
            background.colorFilter = PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }
        binding.titleText.text = ministry.name ?: ""
        // Any null link in this chain gives a null url, and the row then keeps the placeholder.
        val url = ministry.ministryMaster?.document?.documentUrl
        // A colour resource is shown while the image loads
        Glide.with(context)
            .load(url)
            .placeholder(R.color.image_placeholder_color)
            .into(binding.icon)
        // A new listener is set on every bind, so a recycled row always reports the ministry now
        // at its position.
        binding.root.setOnClickListener(MinistryClickListener(this, ministry))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinistryViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = RelativeImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MinistryViewHolder(binding)
    }

    class MinistryViewHolder(val binding: RelativeImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
