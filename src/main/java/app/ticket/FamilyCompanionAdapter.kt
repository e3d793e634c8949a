/*
 * Shows family companions as card rows, each with a rounded thumbnail and a name. The name and
 * image come from the linked user when there is one, and from the companion's own fields
 * otherwise. Rows are built by looking up their child views by id and throwing if any is absent.
 * The divider marks the row whose adapter position equals selectedId. Clicks on the icon and on
 * the whole card go to listener objects that are handed the adapter and the row's companion.
 */
package app.ticket

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import databinding.CompanionItemBinding
import app.home.ItemClickListener
import id_.norrilor.android.R
import id_.norrilor.android.data.model.UserFamilyCompanion
import id_.norrilor.android.feature.common.ui.ThumbnailComponent
import app.util3.dpToPx

class FamilyCompanionAdapter(@JvmField val listener: CompanionSelectFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position; callers that change it must notify the adapter themselves,
     * since nothing in this class does.
     */
    var companions = arrayListOf<UserFamilyCompanion>()
    @JvmField var selectedId: Int? = null
    @JvmField var highlightedId: Int? = null
    override fun getItemCount(): Int {
        return companions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.companion_item, parent, false)
        // Looks up each child view; the first one missing is reported by its resource name
        var missingId = R.id.companion_icon
        val icon = ViewBindings.findChildViewById<View>(view, R.id.companion_icon) as AppCompatImageView?
        if (icon != null) {
            missingId = R.id.companion_thumbnail
            val thumbnail = ViewBindings.findChildViewById<View>(view, R.id.companion_thumbnail) as ThumbnailComponent?
            if (thumbnail != null) {
                missingId = R.id.companion_name
                val name = ViewBindings.findChildViewById<View>(view, R.id.companion_name) as AppCompatTextView?
                if (name != null) {
                    missingId = R.id.companion_divider
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.companion_divider) as View?
                    if (divider != null) {
                        // The layout's root must be a CardView; any other root makes this cast
                        // throw.
                        val binding = CompanionItemBinding(view as CardView, icon, thumbnail, name, divider)
                        return CompanionViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val companion = companions[position]
        val viewHolder = holder as CompanionViewHolder
        val name: String?
        val imageUrl: String?
        if (companion.user != null) {
            name = companion.user!!.fullName
            imageUrl = companion.user!!.document?.documentUrl
        } else {
            name = companion.fullname
            imageUrl = companion.document?.documentUrl
        }
        val options = RequestOptions()
        // Center-crops the image before rounding its corners with a 10 dp radius converted to
        // pixels.
        options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
        options.placeholder(R.drawable.artist_image_placeholder)
        Glide.with(viewHolder.binding.root.context).load(imageUrl).apply(options).into(viewHolder.binding.thumbnail)
        viewHolder.binding.name.text = name
        // The divider is shown only when selectedId equals this row's adapter position. For
        // example, selectedId 2 shows it on the third row and hides it on all others, and a null
        // selectedId hides it everywhere.
        if (selectedId == null || selectedId != viewHolder.adapterPosition) {
            viewHolder.binding.divider.visibility = View.GONE
        } else {
            viewHolder.binding.divider.visibility = View.VISIBLE
        }
        // Listeners are set again on every bind because holders are recycled; each one captures
        // the companion of the row now shown.
        viewHolder.binding.icon.setOnClickListener(ItemClickListener(this, companion, 1))
        viewHolder.binding.root.setOnClickListener(FamilyCompanionClickListener(this, viewHolder, companion))
    }

    inner class CompanionViewHolder(val binding: CompanionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
