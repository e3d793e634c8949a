/*
 * Supplies rows for the counseling list from an internal list of Counseling items, picking for
 * each item either an empty row or a full card. onCreateViewHolder chooses the layout from the
 * view type, which getItemViewType derives from the item id. onBindViewHolder fills only card
 * rows: it sets the image through Glide, clears the four texts and attaches an
 * ActionClickListener. The card path checks each expected child view by ID before it builds
 * CounselingItemBinding, so a layout missing one fails when the holder is created.
 */
package app.counseling

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.CounselingItemBinding
import app.databinding.RootLinearBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.onboarding.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Counseling

class CounselingAdapter(private val fragment: CounselingFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data for the adapter. getItemCount, getItemViewType and onBindViewHolder all index
     * it by adapter position, so it must not change without notifying the adapter.
     */
    private val items = ArrayList<Counseling>()

    /** Row clicks report to the counseling screen. */
    val listener: CounselingFragment get() = fragment

    override fun getItemCount() = items.size

    // Items with id -1 use the empty layout
    override fun getItemViewType(position: Int) = if (items[position].id == -1) 0 else 1

    /**
     * Type 0 rows return at once, so the cast below never sees an EmptyViewHolder. Type 1 holders
     * always come from the CounselingViewHolder branch of onCreateViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != 1) return
        val counseling = items[position]
        val holder = viewHolder as CounselingViewHolder
        val binding = holder.binding
        val context = binding.root
        // Glide.with(View) ties the request to that view's lifecycle. The result is
        // center-cropped, and the placeholder color shows until it loads, replacing any image left
        // over from a recycled row.
        Glide.with(context).load("")
            .apply(RequestOptions().transform(CenterCrop()).placeholder(R.color.image_placeholder_color))
            .into(binding.image)
        // The texts are set on every bind, so a recycled holder shows nothing from its previous
        // item.
        binding.text1.text = ""
        binding.text2.text = ""
        binding.text4.text = ""
        binding.text3.text = ""
        val context2 = binding.root
        // The listener receives this adapter and the bound item, so a click refers to the
        // Counseling that was at this position when the row was bound.
        context2.setOnClickListener(ActionClickListener(this, counseling))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 gets the card layout; type 0 gets the empty root layout
        // further down.
        if (viewType != 0) {
            val view = inflater.inflate(R.layout.counseling_item, parent, false)

            // Each lookup throws a NullPointerException that names the missing ID's resource.
            // Views that are not kept, such as the header, the card and the icons, are checked
            // only for presence.
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.counseling_header) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_header)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewBindings.findChildViewById<CardView>(view, R.id.counseling_item_card) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_card)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.counseling_item_icon_start) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_icon_start)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.counseling_item_image) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_image)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.counseling_item_icon_end) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_icon_end)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewBindings.findChildViewById<LinearLayout>(view, R.id.counseling_item_texts) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_texts)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val text1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.counseling_item_text1) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_text1)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val text2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.counseling_item_text2) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_text2)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val text3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.counseling_item_text3) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_text3)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val text4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.counseling_item_text4) ?: run {
                val resourceName = view.getResources().getResourceName(R.id.counseling_item_text4)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val item = CounselingItemBinding(view as ConstraintLayout, image, text1, text2, text3, text4)
            return CounselingViewHolder(item)
        }
        val item = RootLinearBinding.inflate(inflater, parent);
        return EmptyViewHolder(item.root)
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The class is inner, so each holder keeps a reference to its adapter. binding exposes the
     * image and the four text views that onBindViewHolder uses.
     */
    inner class CounselingViewHolder(val binding: CounselingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
