/*
 * Dispatches a click to one of four behaviours chosen by the integer action, casting target to the
 * type that branch expects, so a target of the wrong type throws ClassCastException.
 */
package app.ministry2

import android.view.View
import app.databinding.ItemBinding
import app.ministry.assignment2.CourseView
import app.ministry5.PositionDetailSheet

class ActionClickListener(val target: Any, val action: Int) : android.view.View.OnClickListener{
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                val fragment = target as MinistryAssignmentDialogFragment
                fragment.onSaveListener?.onAssignmentsSelected(fragment.selectedAssignments)
                fragment.dismiss()
            }
            1 -> {
                val courseView = target as CourseView
                // Flips confirmedData to the opposite of confirmedState, treating null as false,
                // so a null state becomes true.
                courseView.confirmedData.setValue(courseView.confirmedState.value != true)
            }
            2 -> (target as PositionDetailSheet).showDetailsTab()
            else -> (target as ItemBinding).dismissibleView.setVisibility(View.GONE)
        }
    }
}
