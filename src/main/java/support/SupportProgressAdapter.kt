/*
 * Shows a support request's progress entries as a vertical timeline, bound in list order from the
 * public progresses list. Each row shows who acted, when, and an optional status and remark. The
 * first row is highlighted in the in-progress colour, while later rows are greyed. The connecting
 * line is hidden on the last row so the timeline ends there.
 */
package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressItemBinding
import app.util3.formatMediumDate
import app.util3.formatTime24
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SupportProgress

class SupportProgressAdapter : RecyclerView.Adapter<SupportProgressAdapter.ProgressViewHolder>() {

    val progresses = arrayListOf<SupportProgress>()

    override fun getItemCount() = progresses.size
    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) = holder.bind(progresses[position], position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProgressViewHolder(ProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ProgressViewHolder(private val binding: ProgressItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(progress: SupportProgress, position: Int) = with(binding) {
            val status = progress.status

            // Entries flagged as admin show "Admin" instead of the user's full name.
            val user = if (progress.isAdmin == true) {
                "Admin"
            } else {
                progress.user?.fullName
            }

            val remarks = progress.remarks
            // An example result is "Admin • <medium date> - <24-hour time>", built from the same
            // createdAt twice.
            val timestamp = "$user • ${progress.createdAt?.formatMediumDate()} - ${progress.createdAt?.formatTime24()}"

            tvStatus.text = status
            // A status that is null, empty or whitespace hides the view so the row takes no space
            // for it. Remarks below follow the same rule.
            tvStatus.visibility = if (status == null || status.isBlank()) View.GONE else View.VISIBLE

            tvRemarks.text = remarks
            tvRemarks.visibility = if (remarks == null || remarks.isBlank()) View.GONE else View.VISIBLE

            tvTimestamp.text = timestamp
            // The connector line links a row to the next one, so the final row has none.
            line.visibility = if (position == progresses.size - 1) View.GONE else View.VISIBLE

            // Row 0 is drawn as the selected, coloured entry, and every other row uses the greyed
            // text colour.
            if (position == 0) {
                viewRoot.isSelected = true
                tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.support_status_in_progress))
                tvRemarks.setTextColor(ContextCompat.getColor(root.context, R.color.support_status_in_progress))
            } else {
                viewRoot.isSelected = false
                tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.merchandise_unavailable_text))
                tvRemarks.setTextColor(ContextCompat.getColor(root.context, R.color.merchandise_unavailable_text))
            }
        }
    }
}
