/*
 * Lists attendee options with photo, name and role, and each row shows a check icon when its item
 * is selected. The row whose itemId is -1 is the "Select All" row, with no thumbnail and a fixed
 * label. Clicks go to SelectionClickListener, which reaches the same list through optionItems, so
 * the flags it changes are the ones the next bind reads.
 */
package appointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import app.databinding.ItemOptionBinding
import app.checkin.ui.MultiSelectionItem
import app.util3.dpToPx
import app.util3.toVisibility
import id_.norrilor.android.data.model.SmallGroupAttendee

class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val options = ArrayList<MultiSelectionItem<SmallGroupAttendee>>()

    /** The options, as the option row's click listener (SelectionClickListener) walks them. */
    val optionItems: ArrayList<MultiSelectionItem<SmallGroupAttendee>> get() = options

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OptionAdapter.OptionViewHolder
        val optionItem = options[position]
        val item = optionItem.itemData
        viewHolder.binding.apply {
            // The photo is requested for every row, the "Select All" row included, centre-cropped
            // with 10 dp rounded corners, and the placeholder shows while it loads.
            Glide.with(root.context)
                .load(item.photoUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        .placeholder(R.drawable.placeholder_image)
                )
                .into(thumbnail)
            thumbnail.setVisibility(if(optionItem.itemId != -1) View.VISIBLE else View.GONE)
            // The spouse name is appended only when it is non-blank, so name "A" with spouse "B"
            // reads "A & B".
            val name =
                if(optionItem.itemId == -1) "Select All"
                else if(item.spouseName.isNullOrBlank()) item.name
                else "${item.name} & ${item.spouseName}"
            nameText.text = name
            roleText.apply {
                text = item.roleShownAs
                setVisibility(
                    if(item.roleShownAs.isNullOrBlank()) View.GONE
                    else View.VISIBLE
                )
            }

            // Flips this item's flag; the "Select All" row sets every row to its own state, and
            // any other row keeps "Select All" checked only while every row is. Every row is
            // rebound so the check icons reflect the new state.
            root.setOnClickListener(SelectionClickListener(0, optionItem, this@OptionAdapter))
            checkIcon.setVisibility(optionItem.selected.toVisibility())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    /**
     * Copies the item references into this adapter's list and redraws every row; the items
     * themselves stay shared with the caller.
     */
    fun setOptions(options: List<MultiSelectionItem<SmallGroupAttendee>>) {
        this.options.apply {
            clear()
            addAll(options)
        }
        notifyDataSetChanged()
    }

    inner class OptionViewHolder(val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
