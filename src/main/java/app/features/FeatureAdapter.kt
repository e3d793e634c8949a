/*
 * Shows HomeFragment's feature shortcuts as icon-and-caption rows in a RecyclerView. An item with
 * id -1 gets an empty spacer row. An item titled exactly "more" shows a fixed collapse icon. Every
 * other item loads its icon URL with Glide, and FeatureIconTarget also caches that icon to a file.
 * Taps go to a FeatureClickListener, which reads the fragment's view model and menu dialog.
 * features is a plain list filled from outside, so whoever changes it must notify the adapter.
 */
package app.features

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.events.HomeFragment
import app.databinding.IconCaptionBinding
import app.databinding.RootLinearBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Feature

class FeatureAdapter(val fragment: HomeFragment) :
    RecyclerView.Adapter<ViewHolder>() {
    val features = ArrayList<Feature>()
    override fun getItemCount(): Int {
        return features.size
    }

    /**
     * Only the id decides the view type: id -1 gives type 0 (the spacer), and anything else gives
     * type 1. The "more" button is chosen later by title, inside the normal type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (features[position].id == -1) TYPE_MORE else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Spacer rows bind nothing.
        if (type == TYPE_NORMAL) {
            val item: Feature = features[position]
            // This test is exact and case-sensitive, while FeatureClickListener lowercases the
            // title. A title "More" therefore loads its icon through Glide but still opens the
            // menu when tapped.
            val moreBtn = "more" == item.title
            val viewHolder: FeatureViewHolder = holder as FeatureViewHolder
            val binding = viewHolder.binding
            if (moreBtn) {
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_zz_collapse_menu
                    )
                )
            } else {
                val context: Context = binding.root.context
                val request = Glide.with(context)
                    .load(item.iconUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_feature_placeholder))
                // The listener is attached before into(), which starts the load, so it sees the
                // result. It does not stop the image from reaching the view.
                request.listener(FeatureIconTarget(item, binding))
                request.into(binding.icon)
            }
            binding.caption.text = item.displayName
            // A new listener is made on each bind, so a reused row always acts on the item it now
            // shows.
            binding.root.setOnClickListener(FeatureClickListener(this, item))
            // A null notifSize counts as 0, so the badge appears only for 1 or more; for example,
            // 3 shows the text "3".
            val countNotif = if (item.notifSize == null) 0 else item.notifSize!!
            if (countNotif > 0) {
                binding.label.visibility = View.VISIBLE
                binding.label.text = item.notifSize.toString()
            } else {
                // Holders are reused, so a row that showed a badge must clear it for an item
                // without one. INVISIBLE keeps the badge's space in the layout.
                binding.label.text = null
                binding.label.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every type except TYPE_MORE gets the icon-and-caption row, which onBindViewHolder casts
        // to FeatureViewHolder.
        return if (viewType != TYPE_MORE) {
            val binding = IconCaptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            FeatureViewHolder(binding)
        } else {
            val binding = RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent)
            SpacerViewHolder(binding.root)
        }
    }

    inner class FeatureViewHolder(val binding: IconCaptionBinding) :
        ViewHolder(binding.root)

    class SpacerViewHolder(view: View) : ViewHolder(view)

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_MORE = 0
    }
}
