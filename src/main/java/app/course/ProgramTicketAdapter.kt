/*
 * Lists program tickets for a ProgramDetailFragment. submitList swaps in a whole new set and
 * redraws every row. Each row shows the attempt, the name, the status and the score, and colors
 * the status and score by status. The filter decides whether the score is shown, and a row tap
 * goes to ItemClickListener with type 0.
 */
package app.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramTicketItemBinding
import id_.norrilor.android.data.model.ProgramTicketContent
import java.util.Locale

class ProgramTicketAdapter(val host: ProgramDetailFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count and each bound row are read from this list by position.
     */
    val items = ArrayList<ProgramTicketContent>()
    /**
     * Read only while binding, so a change shows on rows bound after it.
     */
    var filter: String? = null
    /** Shows these tickets in place of the current ones. */
    fun submitList(list: List<ProgramTicketContent>) {
        items.clear()
        items.addAll(list)
        // Everything is redrawn with no diffing, since the old contents are gone by this point.
        notifyDataSetChanged()
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses a holder across
     * positions. onCreateViewHolder ignores the type and inflates the same layout for all of them.
     */
    override fun getItemViewType(position: Int) = position
    override fun getItemCount() = items.size

    inner class TicketViewHolder(val binding: ProgramTicketItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val holder1 = holder as TicketViewHolder
        holder1.binding.apply {

            // The total is retakes plus one. Attempt 2 with retakeCount 2 reads "Attempt 2 of 3",
            // and a null retakeCount reads "of 1".
            val attemptVal = "Attempt ${item.attempt} of ${(item.retakeCount ?: 0).plus(1)}"
            val nameVal = item.fullName
            val statusVal = item.status
            val scoreVal = "${item.score}%"
            val lowerStatus = statusVal?.lowercase(Locale.ROOT)
            // The status is matched lowercase. A null or unlisted status falls to the seed color.
            val color = when (lowerStatus) {
                "in progress", "in review", "waiting for reattempt" -> id_.norrilor.android.R.color.warning500
                "not completed" -> id_.norrilor.android.R.color.red500
                "completed" -> id_.norrilor.android.R.color.lightGreen500
                else -> id_.norrilor.android.R.color.seed
            }
            // Resolves the color resource id to a color value for the row's context.
            val color2 = ContextCompat.getColor(root.context, color)
            attemptText.text = attemptVal
            nameText.text = nameVal
            statusText.text = statusVal
            scoreText.text = scoreVal
            // the score is only shown for quizzes
            scoreText.visibility =
                if (filter?.lowercase(Locale.ROOT) == "quiz") View.VISIBLE else View.GONE
            statusText.setTextColor(color2)
            scoreText.setTextColor(color2)
            // A new listener is made on each bind, so it captures this row's current item.
            root.setOnClickListener(ItemClickListener(this@ProgramTicketAdapter, item, 0))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = TicketViewHolder(
        ProgramTicketItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

}
