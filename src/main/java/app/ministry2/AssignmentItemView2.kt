/*
 * Renders one ministry assignment into a list row and reports taps on it. bind fills the text
 * views from the assignment and installs a click handler that passes the assignment id, the first
 * assigned member's id and the ended flag to onSelectionListener, which setOnClick sets. The
 * binding reference is cleared on detach, so bind works only while _binding is non-null.
 */
package app.ministry2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemAssignmentBinding
import app.util3.formatLongDate
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignment

class AssignmentItemView2 : ConstraintLayout {
    var _binding: ItemAssignmentBinding? = null
    var onSelectionListener: ((Int?, Int?, Boolean?) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private val binding get() = _binding!!

    fun bind(assignment: MinistryAssignment?, isLeader: Boolean?) = binding.run {
        val programName = assignment?.program?.name
        // Joins leader full names with a comma and space; a null name appears as "null", an empty
        // leader list gives an empty string, and only a null assignment or a null leader list
        // gives "-".
        val assignedLeaderNames = assignment?.ministryAssignmentTeamLeaders?.map { it.ministryMember?.user?.fullName }?.joinToString(", ") ?: "-"
        val approvedCount = assignment?.ministryAssignmentMembersApproved
        val totalMembers = assignment?.ministryAssignmentMembersCount
        val positionsCount = assignment?.ministryAssignmentPositionsSumQuantity

        val assignedMembers = assignment?.ministryAssignmentMembers
        // Shows assigned whenever members exist or the viewer is not a leader (null counts as not
        // a leader); position_to_fill appears only for a leader with no assigned members.
        val statusText = if (!assignedMembers.isNullOrEmpty() || isLeader != true)
            context.getString(R.string.assigned)
        else
            context.getString(R.string.position_to_fill)
        val positions = assignment?.ministryAssignmentPositions
        // With members present, only the first member's position is shown; otherwise every
        // position name is joined, e.g. positions named X and Y give "X, Y".
        val position = if (!assignedMembers.isNullOrEmpty()) assignedMembers[0]?.ministryPosition?.name
            else if (!positions.isNullOrEmpty()) positions.map { it.ministryPosition?.name }.joinToString(", ")
            else "-"

        val respondedAt = assignedMembers?.firstOrNull()?.respondedAt?.let { formatLongDate(it) }

        val assignmentId = assignment?.id
        val assignmentMemberId = assignedMembers?.firstOrNull()?.id
        val hasEnded = assignment?.hasEnded
        textView3.text = programName
        textView4.text = assignedLeaderNames
        textView2.text = statusText
        textView7.text = position
        // The date row is hidden when there is no response time, but its text is still set below.
        if (respondedAt.isNullOrBlank()) {
            textView8.visibility = View.GONE
        } else {
            textView8.visibility = View.VISIBLE
        }
        textView8.text = context.getString(R.string.confirmation_date_at, respondedAt)
        this@AssignmentItemView2.setOnClickListener { onSelectionListener?.invoke(assignmentId, assignmentMemberId, hasEnded) }
        Unit
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    fun setOnClick(listener: (Int?, Int?, Boolean?) -> Unit) {
        onSelectionListener = listener
    }
}
