package app.ministry2

import android.content.Context
import android.widget.FrameLayout
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryAssignment

/**
 * One assignment of a group row in the assignments list: the assignment_item card that
 * SelectableAssignmentView fills. Unless [bind] is told to hide the members, the card shows the
 * team's approval count while the assignment has no members yet.
 */
class AssignmentItemView(context: Context) : FrameLayout(context) {
    private val card = SelectableAssignmentView(context).also { addView(it) }

    fun bind(assignment: MinistryAssignment?, hideMember: Boolean?) = card.bind(assignment, hideMember != true)
}

/** The toolbar with [title] and the back button, in the light action set when [invertColor]. */
fun BaseFragment.setupToolbar(title: String, invertColor: Boolean) =
    setupToolbar(title, showBackButton = true, useLightAction = invertColor)
