/*
 * Binds each Feature in features to a card row. The row's image loads bannerUrl through Glide, the
 * title shows displayName, and a tap goes to FeatureClickListener(adapter, feature, 1).
 * onCreateViewHolder checks the three required views in a fixed order and throws on the first one
 * it cannot find. The row count is features.size, so whoever changes that list must notify the
 * adapter.
 */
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
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Feature

/**
 * Adapter showing features as clickable cards with an image and a title.
 */
class FeatureAdapter(
    val fragment: CommunityFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable and filled from outside this class; positions passed to onBindViewHolder index
     * straight into it.
     */
    val features = ArrayList<Feature>()

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail here, because onCreateViewHolder either returns a FeatureViewHolder
        // or throws.
        val holder = viewHolder as FeatureViewHolder
        val feature = features[position]

        val iconPath = feature.bannerUrl
        val title    = feature.displayName

        holder.binding.run {
            // The placeholder colour shows while the image loads, so a recycled row does not keep
            // showing the previous feature's banner.
            Glide.with(container.context)
                .load(iconPath)
                .placeholder(R.color.image_placeholder_color)
                .into(contentView as ImageView)

            titleText.text = title

            // Holders are recycled, so the listener is set again on every bind to point at the
            // feature now in this row.
            container.setOnClickListener(FeatureClickListener(this@FeatureAdapter, feature, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.community_feature_item, parent, false)
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.community_feature_icon
        val icon = view.findViewById<AppCompatImageView>(R.id.community_feature_icon)
        if (icon != null) {
            missingId = R.id.community_feature_container
            if (view.findViewById<LinearLayout>(R.id.community_feature_container) != null) {
                missingId = R.id.community_feature_title
                val title = view.findViewById<AppCompatTextView>(R.id.community_feature_title)
                if (title != null) {
                    // The item layout's root must be a CardView, or this cast throws.
                    val binding = CarouselBinding(view as CardView, icon, title)
                    return FeatureViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class FeatureViewHolder(
        val binding: CarouselBinding
    ) : RecyclerView.ViewHolder(binding.container)
}
