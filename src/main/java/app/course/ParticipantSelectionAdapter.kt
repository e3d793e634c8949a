/*
 * Adapter for the participant sheet's multi-select list. setOptions replaces the rows, and each
 * bound row shows a photo, name and colored progress unless its itemId is -1, which draws a
 * "Select All" row instead. Tapping a row flips the selected flag on that MultiSelectionItem and
 * redraws the list; items exposes the same backing list, so the flags are read from it later.
 */
package app.course

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.checkin.ui.MultiSelectionItem
import app.databinding.ParticipantItemBinding
import app.util3.dpToPx
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

class ParticipantSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ParticipantViewHolder(val binding: ParticipantItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val participants = ArrayList<MultiSelectionItem<ProgramFacilitatorParticipant>>()

    /** The rows as the participant sheet's done button reads them. */
    val items: ArrayList<MultiSelectionItem<ProgramFacilitatorParticipant>> get() = participants

    /** Lists these rows (the sheet's options; toggling a row marks the shared item). */
    fun setOptions(options: List<MultiSelectionItem<ProgramFacilitatorParticipant>>) {
        // ArrayList.addAll stores the caller's item objects, not copies, so a toggle below changes
        // the same objects the caller handed in.
        participants.clear()
        participants.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = participants.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ParticipantViewHolder,
        // whatever the viewType.
        val viewHolder = holder as ParticipantViewHolder
        val multiSelectionItem = participants[position]
        val participant = multiSelectionItem.itemData
        val imageUrl = participant.user?.document?.documentUrl
        val name = participant.user?.fullName
        // A participant without a ticket shows 0%.
        val progressPercentage: Int = participant.programTicket?.progressPercentage ?: 0

        // Anything under 100, including the 0 default, gets the error tint; 100 or more gets the
        // success tint.
        val progressTextColor = if(progressPercentage < 100) {
            ContextCompat.getColor(viewHolder.binding.root.context, R.color.error_tint)
        } else {
            ContextCompat.getColor(viewHolder.binding.root.context, R.color.success_tint)
        }

        val progressLabel = "Progress: $progressPercentage%"
        val spannable = SpannableString(progressLabel)
        // Index 10 is the length of "Progress: ", so only the number and percent sign are colored:
        // for 45 the label is "Progress: 45%", 13 characters, and the span covers 10 to 13, "45%".
        spannable.setSpan(
            ForegroundColorSpan(progressTextColor),
            10,
            progressLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewHolder.binding.apply {
            // The -1 row hides the photo and progress and shows a fixed label; its tap toggles
            // only its own flag, since nothing here changes the other rows.
            if(multiSelectionItem.itemId != -1) {
                thumbnail.visibility = View.VISIBLE
                progressText.visibility = View.VISIBLE
                Glide.with(this.root).load(imageUrl)
                    .apply(
                        RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(10.dpToPx))
                        .placeholder(R.drawable.ic_profile_placeholder)
                    )
                    .into(thumbnail)

                thumbnail.setUrl(imageUrl)
                nameText.text = name
                progressText.text = spannable
            } else {
                thumbnail.visibility = View.GONE
                progressText.visibility = View.GONE
                nameText.text = "Select All"
                progressText.text = ""
            }
            // A tap toggles selected on or off. The whole list is then redrawn
            // so every indicator refreshes.
            root.setOnClickListener {
                multiSelectionItem.selected = !multiSelectionItem.selected
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

            // Set from the current flag on each bind; after a tap, the full redraw rebinds the row
            // and updates it.
            selectionIndicator.isSelected = multiSelectionItem.selected
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.participant_item, parent, false)
        return ParticipantViewHolder(ParticipantItemBinding.bind(view))
    }

}
