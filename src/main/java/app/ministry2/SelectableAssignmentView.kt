/*
 * Shows one ministry assignment as a tappable list item: its program, team leaders, approval or
 * confirmed status, team or position and deadline. Each tap flips a Boolean LiveData. The LiveData
 * is observed with the LifecycleOwner found by unwrapping the view's context, and each change
 * marks the badges selected and passes the assignment id and new state to the listener given to
 * setChecked. bind swaps out the previous observer, so a reused item reports only for the
 * assignment bound last. The binding exists from construction until the view is detached from its
 * window.
 */
package app.ministry2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import app.databinding.AssignmentItemBinding
import app.util3.formatLongDate
import id_.norrilor.android.data.model.MinistryAssignment

class SelectableAssignmentView(context: Context) : ConstraintLayout(context, null, 0) {

    // The activity behind the (Hilt fragment's) context wrappers: the owner the check state is observed with.
    private val contextLazy = lazy {
        // Unwraps ContextWrapper layers until a LifecycleOwner (normally the activity) appears;
        // bind casts the result, so the view must be created from such a chain.
        var owner = context
        while (owner !is LifecycleOwner && owner is android.content.ContextWrapper) owner = owner.baseContext
        owner
    }
    /**
     * Starts unset; the first tap turns it true because null != true.
     */
    val checkedData = MutableLiveData<Boolean>()
    val checkedState: LiveData<Boolean> = checkedData
    private var checkedListener: ((assignmentId: Int?, selected: Boolean) -> Unit)? = null
    private var checkedObserver: Observer<Boolean>? = null

    private var binding: AssignmentItemBinding? = null
    private val requireBinding: AssignmentItemBinding get() = binding!!
    private val lifecycleOwnerContext: Context get() = contextLazy.value

    init {
        // Inflated without attaching, then added as the only child, so this layout wraps the item
        // layout.
        val view = LayoutInflater.from(context).inflate(R.layout.assignment_item, this, false)

        addView(view)

        this.binding = AssignmentItemBinding.bind(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    fun bind(assignment: MinistryAssignment?, showTeam: Boolean?) {
        val programName = assignment?.program?.name
        val teamLeaders = assignment?.ministryAssignmentTeamLeaders
        // Null or empty leaders show "-"; otherwise their names are joined, e.g. two leaders give
        // "Ana, Ben".
        val teamLeadersStr =
            if (teamLeaders.isNullOrEmpty()) "-" else assignment?.ministryAssignmentTeamLeaders?.map {
                it.ministryMember?.user?.fullName
            }?.joinToString(", ")
        val approved = assignment?.ministryAssignmentMembersApproved ?: 0
        val membersCount = assignment?.ministryAssignmentMembersCount ?: 0
        val membersSumQuantity = assignment?.ministryAssignmentPositionsSumQuantity ?: 0
        // Example: 2 approved, 3 members and a positions quantity of 4 give "2/7".
        val membersAllCount = membersCount + membersSumQuantity
        val members = "$approved/$membersAllCount"
        val membersStatus =
            context.getString(if (assignment?.ministryAssignmentMembers.isNullOrEmpty() && showTeam == true) R.string.approval else R.string.confirmed)
        // The first matching case wins: counts when there are no members and the team is shown,
        // then the first member's position, then all position names, else "-".
        val team = if (assignment?.ministryAssignmentMembers.isNullOrEmpty() && showTeam == true) {
            members
        } else if (!assignment?.ministryAssignmentMembers.isNullOrEmpty()) {
            assignment?.ministryAssignmentMembers?.get(0)?.ministryPosition?.name
        } else if (!assignment?.ministryAssignmentPositions.isNullOrEmpty()) {
            assignment?.ministryAssignmentPositions?.map {
                it.ministryPosition?.name
            }?.joinToString(", ")
        } else "-"
        val date = assignment?.deadlineAt?.let { formatLongDate(it) }

        val binding = requireBinding
        binding.textFamily.text = programName
        binding.textGroup.text = teamLeadersStr
        binding.textMembers.text = membersStatus
        binding.textPosition.text = team
        // Hidden when there is no deadline, because formatLongDate is skipped for a null
        // deadlineAt.
        binding.textLocation.visibility = if (!date.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.textLocation.text = context.getString(R.string.members_quantity_date, date)

        // Tapping the item toggles its checked state
        setOnClickListener {
            checkedData.value = checkedData.value != true
        }
        // Removes the observer from an earlier bind; otherwise a recycled view would also notify
        // for its old assignment.
        checkedObserver?.let { this.checkedState.removeObserver(it) }
        val observer = Observer<Boolean> { state: Boolean ->
            onCheckChanged(state, assignment)
        }
        checkedObserver = observer
        // LiveData redelivers an already set value on observe, so rebinding a checked item calls
        // onCheckChanged at once with the new assignment.
        this.checkedState.observe(lifecycleOwnerContext as LifecycleOwner, observer)
    }

    private fun onCheckChanged(state: Boolean, assignment: MinistryAssignment?) {
        requireBinding.layoutBadges.isSelected = state
        checkedListener?.invoke(assignment?.id, state)
    }

    /**
     * Replaces any earlier listener; it hears only changes made after this call.
     */
    fun setChecked(function: ((Int?, Boolean) -> Unit)?) {
        checkedListener = function
    }
}
