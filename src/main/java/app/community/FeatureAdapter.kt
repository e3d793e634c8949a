package app.community

import android.widget.ImageView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBinding
import app.resources.ui.FeatureClickListener
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.Feature

/**
 * Adapter showing features as clickable cards with an image and a title.
 */
class FeatureAdapter(
    val fragment: CommunityFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and binding. Changes to it only show after the adapter is
     * notified.
     */
    val features = ArrayList<Feature>()

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a FeatureViewHolder.
        val holder = viewHolder as FeatureViewHolder
        val feature = features[position]

        val iconPath = feature.bannerUrl
        val title    = feature.displayName

        holder.binding.run {
            Glide.with(container.context)
                .load(iconPath)
                .placeholder(2131099804)
                .into(contentView as ImageView)

            titleText.text = title

            // The listener is replaced on every bind, so a recycled card reports its current
            // feature.
            container.setOnClickListener(FeatureClickListener(this@FeatureAdapter, feature, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558930, parent, false)
        // Id of the view that is checked next, reported if it is missing
        var missingId = 2131363734
        val icon = view.findViewById<AppCompatImageView>(2131363734)
        if (icon != null) {
            missingId = 2131364150
            if (view.findViewById<LinearLayout>(2131364150) != null) {
                missingId = 2131365369
                val title = view.findViewById<AppCompatTextView>(2131365369)
                if (title != null) {
                    val binding = CarouselBinding(view as CardView, icon, title)
                    return FeatureViewHolder(binding)
                }
            }
        }
        // Reached only when a lookup failed. missingId then names the first view not found, as the
        // lookups run in order.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class FeatureViewHolder(
        val binding: CarouselBinding
    ) : RecyclerView.ViewHolder(binding.container)
}
