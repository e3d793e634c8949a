/*
 * A RecyclerView adapter that lists program facilitator transitions. Each row shows a member's
 * photo and name, the previous group's first facilitator, and the ticket's progress. The rows live
 * in transitions. submitList replaces them; callers can also edit the list in place and then call
 * refresh or notifyAdded. Items with id -1 become an empty placeholder row of type 0, and all
 * others bind as type 1. Tapping a row hands the adapter, the transition and the code 1 to a
 * SmallGroupClickListener.
 */
package app.course

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.RootLinearBinding
import app.databinding.TransitionItemBinding
import app.smallgroup2.SmallGroupClickListener
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ProgramFacilitatorTransition

class TransitionAdapter(val listener: ProgramTransitionFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Anyone who edits this list directly must call a notify method afterwards, or the view will
     * fall out of step with it.
     */
    val transitions = arrayListOf<ProgramFacilitatorTransition>()

    /** Redraws every row (the list was changed in place). */
    fun refresh() = notifyDataSetChanged()

    /** Shows [list] in place of the rows listed so far. */
    fun submitList(list: List<ProgramFacilitatorTransition>) {
        // Clears and refills the same list instance, then redraws every row.
        transitions.clear()
        transitions.addAll(list)
        refresh()
    }

    /** Shows the row added at position. */
    fun notifyAdded(position: Int) = notifyItemInserted(position)

    override fun getItemCount(): Int {
        return transitions
            .size
    }

    override fun getItemViewType(position: Int): Int {
        // an id of -1 marks the empty placeholder row
        return when (transitions[position]
            .id) {
            -1 -> 0
            else -> 1
        }
    }

    /**
     * Holds the placeholder row, which needs no binding.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = RootLinearBinding.inflate(inflater, parent)
                EmptyViewHolder(binding.root)
            }
            else -> {
                val binding = TransitionItemBinding.inflate(inflater, parent, false)
                TransitionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows of type 0 fall through, so nothing is bound for them.
        when (getItemViewType(position)) {
            1 -> {
                val transition = transitions[position]
                val transitionHolder = holder as TransitionViewHolder
                val imageUrl = transition.programGroupMember
                    ?.user
                    ?.photo
                    ?.documentUrl
                val name = transition.programGroupMember
                    ?.user
                    ?.fullName
                // Only the first facilitator is shown. A null or empty list gives null fields.
                val facilitatorRole =
                    transition.previousGroup
                        ?.facilitators
                        ?.firstOrNull()
                        ?.programFacilitator
                        ?.programFacilitatorRole
                        ?.name
                val facilitatorName =
                    transition.previousGroup
                        ?.facilitators
                        ?.firstOrNull()
                        ?.user
                        ?.fullName
                // String templates print nulls, so with no facilitator the label reads "null:
                // null".
                val groupName = "$facilitatorRole: $facilitatorName"

                // Defaults to 0 when the member or ticket is missing, which also selects the
                // unfinished colour.
                val progressValue =
                    transition.programGroupMember
                        ?.programTicket
                        ?.progressPercentage ?: 0
                val textValue = "Progress: $progressValue%"
                transitionHolder.binding
                    .run {
                        // Values below 100 use the secondary variant colour, and 100 or more use
                        // primary.
                        val finishColor = if (progressValue < 100)
                            ContextCompat.getColor(root.context, R.color.design_default_color_secondary_variant)
                        else ContextCompat.getColor(root.context, R.color.design_default_color_primary)
                        // colour only the number after "Progress: "
                        val progressSpan = SpannableString(textValue)
                        // The start index 10 is the length of "Progress: ". For 45, textValue is
                        // "Progress: 45%", 13 characters long, so the span covers indexes 10 to
                        // 13, which is "45%".
                        progressSpan.setSpan(ForegroundColorSpan(finishColor), 10, textValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Crops to fill and rounds the corners by 10 dp converted to pixels,
                        // showing ic_thumbnail while the image loads.
                        Glide.with(root).load(imageUrl).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx())).placeholder(R.drawable.ic_thumbnail)).into(thumbnail)

                        thumbnail.setUrl(imageUrl)
                        nameText.text = name
                        groupText.text = groupName
                        progressText.text = progressSpan
                        // A new listener is set on each bind, so a recycled row always reports the
                        // transition at its current position.
                        root.setOnClickListener(
                            SmallGroupClickListener(
                                this@TransitionAdapter,
                                transition,
                                1
                            )
                        )
                    }
            }
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views after the cast.
     */
    inner class TransitionViewHolder(val binding: TransitionItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/** The member's picture, under the name the transition rows read. */
private val app.model.SmallGroupUser.photo get() = document
