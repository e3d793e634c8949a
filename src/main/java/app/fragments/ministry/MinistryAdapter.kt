/*
 * Shows a list of Ministry cards in a RecyclerView. ministries is the backing list: positions
 * index it directly, and replaceData swaps its whole contents. Each row's view is inflated from
 * ministry_item, and its child views are looked up one by one into a MinistryItemBinding. Binding
 * loads the image through requestManager, fills the campus, name and membership text and attaches
 * a click listener built from this adapter and the ministry.
 */
package app.fragments.ministry

import app.ministry.assignment.ItemClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MinistryItemBinding
import app.ui.BaseFragment
import app.util3.dpToPx
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Ministry
import strings.isNullOrEmptyOrBlank
import java.util.ArrayList

class MinistryAdapter(
    val requestManager: RequestManager,
    listener: OnMinistryClickListener,
) : RecyclerView.Adapter<MinistryAdapter.MinistryViewHolder>() {

    /**
     * Casting at construction means the constructor throws ClassCastException when the listener is
     * not a BaseFragment.
     */
    @JvmField
    val listener = listener as BaseFragment

    val ministries: ArrayList<Ministry> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MinistryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ministry_item, parent, false)
        // id of the child view that is looked up next, reported when it is missing
        var missingId = R.id.ministry_item_image
        // Each view that is found advances missingId to the next id, so the exception names the
        // first absent view. For example, if the image and campus views exist but the name view
        // does not, the message names ministry_item_name_text.
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ministry_item_image)
        if (image != null) {
            missingId = R.id.ministry_item_campus_text
            val campusText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ministry_item_campus_text)
            if (campusText != null) {
                missingId = R.id.ministry_item_name_text
                val nameText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ministry_item_name_text)
                if (nameText != null) {
                    missingId = R.id.ministry_item_membership_text
                    val membershipText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ministry_item_membership_text)
                    if (membershipText != null) {
                        // The root of the layout must be a CardView, or this cast throws.
                        val binding = MinistryItemBinding(view as CardView, image, campusText, nameText, membershipText)
                        return MinistryViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: MinistryViewHolder, position: Int) {
        // itemCount equals ministries.size, so every bound position is a valid index.
        holder.bind(ministries[position])
    }

    inner class MinistryViewHolder(
        val binding: MinistryItemBinding
    ) : RecyclerView.ViewHolder(binding.card) {
        fun bind(ministry: Ministry) {
            // Any null link in the chain leaves the image model null.
            val image = ministry.ministryMaster?.document?.documentUrl
            val campus = ministry.ministryCampus?.name
            val name = ministry.name
            // Membership is the role name (or empty), plus a position part. With role Leader and 3
            // positions it reads "Leader - 3 Positions". With a single position named Usher it
            // reads "Leader - Usher". With a null or empty position list it reads just "Leader".
            val membership = ministry.run {
                StringBuilder().append(ministryMemberRole?.name ?: "")
                    .append(this.ministryMemberPositions?.run {
                        if (this.isNotEmpty()){
                            if (size > 1) {
                                " - $size Positions"
                            } else {
                                " - ${this[0].ministryPosition?.name}"
                            }
                        } else {
                            ""
                        }
                    } ?: "")
                    .toString()
            }

            // Glide center-crops the image, then rounds its corners with a 10 dp radius converted
            // to pixels, and shows certificate_icon while loading.
            requestManager
                .load(image)
                .apply(
                    RequestOptions().also { options ->
                        options.transform(
                            CenterCrop(),
                            RoundedCorners(dpToPx(10))
                        )
                        options.placeholder(R.drawable.certificate_icon)
                    }
                )
                .into(binding.image)

            binding.campusText.text   = campus
            binding.nameText.text   = name
            binding.membershipText.run {
                this.text        = membership
                // Membership text that is empty or blank hides the view, for example when there is
                // no role and no positions.
                this.isVisible   = membership.isNullOrEmptyOrBlank().not()
            }

            binding.card.setOnClickListener(ItemClickListener(this@MinistryAdapter, ministry, 2))
        }
    }

    override fun getItemCount() = ministries.size

    /** Shows exactly these ministries, replacing the rows it had. */
    fun replaceData(items: List<Ministry>) {
        // The list is cleared before copying, and notifyDataSetChanged makes the RecyclerView
        // rebind every row, since no per-item changes are reported.
        ministries.clear()
        ministries.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * As a fun interface it can be created from a lambda.
     */
    fun interface OnMinistryClickListener {
        fun onMinistryClick(ministry: Ministry)
    }
}
