/*
 * Shows program assignments as rows of three texts and passes a tapped row's assignment to the
 * listener. onCreateViewHolder makes the rows and onBindViewHolder fills them from the public
 * assignments list. The adapter never calls the notify methods itself, so code that edits that
 * list must call them.
 */
package app.assignment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThreeTextBinding
import id_.norrilor.android.data.model.ProgramAssignment
import app.menu.DateFormatter

class AssignmentAdapter(
  val listener: CallbackFunction
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val assignments = ArrayList<ProgramAssignment>()

  inner class AssignmentViewHolder(val binding: ThreeTextBinding): RecyclerView.ViewHolder(binding.root)

  override fun getItemCount() = assignments.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates AssignmentViewHolder.
    val viewHolder = holder as AssignmentViewHolder
    val assignment = assignments[position]
    // Each name comes from the user object first and the stored name second. A blank or missing
    // second name leaves the first alone; otherwise both are joined, so A and B give "A & B".
    val user1 = (assignment.user?.run { name }
        ?: assignment.user1Name).toString()
    val user2 = (assignment.user2?.run { name }
        ?: assignment.user2Name)?.toString().orEmpty()

    val actualUser2 = if (user2.isBlank()) null else user2
    val actualUser1 = if (actualUser2 == null) user1 else "$user1 & $actualUser2"
    viewHolder.binding.apply {
      second.setText(actualUser1)
      third.setText(assignment.program?.run { title })

      val dateFormat = DateFormatter.formatDateRange(
          assignment.program?.run { startDate },
          assignment.program?.run { endDate }
      )

      first.setText(dateFormat)
    }

    viewHolder.binding.root.setOnClickListener {
      listener(assignment)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AssignmentViewHolder(binding)
  }
}
