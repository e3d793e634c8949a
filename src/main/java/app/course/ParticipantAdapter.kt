/*
 * Lists facilitator participants in a RecyclerView with two row kinds: placeholder rows, which get
 * a bare view and no binding, and participant rows with thumbnail, name, coloured progress and an
 * optional upcoming label. Positions and view types both read one shared list that pages are
 * appended to, and tapping a row hands its participant to the owning fragment.
 */
package app.course

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantItemBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import unnamed.getInflater
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

class ParticipantAdapter(val fragment: ParticipantsFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position, placeholder rows included; setParticipants is the only
     * method here that adds to it.
     */
    val participants = arrayListOf<ProgramFacilitatorParticipant>()

    /** Adds a page of participants after those listed (the first page's rows were cleared before) and shows them. */
    fun setParticipants(list: MutableList<ProgramFacilitatorParticipant?>) {
        // Null entries are dropped, so a page of 20 with 2 nulls adds 18 rows; every row is then
        // rebound, not just the new ones.
        participants.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    // An id of -1 marks the placeholder row
    override fun getItemViewType(position: Int) = when (participants[position].id) {
        -1 -> 0
        else -> 1
    }

    override fun getItemCount() = participants.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Placeholder rows are left unbound.
        if (getItemViewType(position) == 1) {
            val data = participants[position]
            (holder as ParticipantViewHolder).apply {
                val thumbUrl = data.user?.document?.documentUrl
                val name = data.user?.fullName
                val progress = data.programTicket?.progressPercentage ?: 0
                // Only the exact status "pending" yields the label text; any other value or null
                // leaves the label hidden.
                val status = (if (data.transferStatus == "pending") binding.root.context.getString(
                    R.string.hub_upcoming
                ) else null)

                var finalProgress = "Progress: $progress%"
                val spannable = SpannableString(finalProgress)
                val color = if (progress < 100) ContextCompat.getColor(binding.root.context, R.color.orange_hub_dark) else ContextCompat.getColor(binding.root.context, R.color.blue_hub)
                // Index 10 is the length of "Progress: ", so only the figure is coloured, orange
                // below 100 and blue otherwise; 45 gives "Progress: 45%" with indices 10 to 13
                // coloured.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    10, finalProgress.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Glide.with(binding.root).load(thumbUrl)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx())).placeholder(R.drawable.image_placeholder_rounded))
                    .into(binding.thumbnail)
                binding.thumbnail.setImageUrl(thumbUrl)
                binding.nameLabel.text = name
                binding.progressLabel.text = spannable
                binding.statusLabel.apply {
                    isVisible = !status.isNullOrBlank()
                    text = status
                }

                // Set on every bind, so a recycled holder reports the participant it now shows.
                binding.root.setOnClickListener {
                    fragment.onParticipantSelect(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = parent.getInflater().let {
        // Type 0 wraps RootLinearBinding's root in a placeholder holder; any other type inflates a
        // participant row unattached, as RecyclerView attaches it itself.
        when (viewType) {
            0 -> {
                RootLinearBinding.inflate(it, parent).run {
                    PlaceholderViewHolder(root)
                }
            }
            else -> {
                ParticipantItemBinding.inflate(it, parent, false).run {
                    ParticipantViewHolder(this)
                }
            }
        }
    }

    inner class ParticipantViewHolder(val binding: ParticipantItemBinding):
        RecyclerView.ViewHolder(binding.root)

    class PlaceholderViewHolder(view: View): RecyclerView.ViewHolder(view)

}
