/*
 * Dispatches a click to one of five unrelated screens by integer action code, casting target to
 * the type that code expects. Code 0 confirms a MinistryDetailFragment submission, 1 returns the
 * selected attendees from an AttendeeSelectionSheet, and 2 toggles a CourseInfoView's details.
 * Code 3 passes FilterBottomSheet selections to its callback, and any other code confirms a
 * FilterDialog seat mode. A wrong pairing of target and code fails with ClassCastException.
 */
package app.ministry7

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.devotion.FilterBottomSheet
import app.menu.AlertHelper
import app.ticket.FilterDialog
import appointment.AttendeeSelectionSheet
import id_.norrilor.android.feature.course.detail.CourseInfoView

class MultiActionClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val f = target as MinistryDetailFragment
                val vm = f.viewModel
                val b = f.binding!!
                val dropdow = b.dropdown.getValue().value.toString()
                // The displayed dropdown text is mapped back to a role id by matching nameDisplay;
                // with no match the id is -1.
                val userRoleId = vm.userRoles?.firstOrNull { x -> x.nameDisplay == dropdow }?.roleId ?: -1
                // Input counts as complete only when positions is non-empty; that list is filled
                // by MinistryPositionCheckListener2.
                if (vm.positions.isNotEmpty()) {
                    f.showConfirmationDialog(
                        "Are you sure all the data is correct?",
                        null,
                        null,
                        null,
                        null,
                        LoadMemberDetailAction(f, userRoleId)
                    )
                } else {
                    f.showSuccessDialog("Please input all fields")
                }
            }
            1 -> {
                val f = target as AttendeeSelectionSheet
                val check = f.attendeeOptions.any { it.selected }
                if (!check) {
                    AlertHelper.showAlert(f.requireContext(), "", "Please select at least one filter." )
                    return
                }
                // Items with itemId -1 are left out even when they are selected.
                val roomsItems = f.attendeeOptions.filter { it.itemId != -1 && it.selected }
                val result = roomsItems.map { it.itemData }

                val intent = Intent()
                intent.putExtra("intent_collaborators", ArrayList(result))

                // The result is delivered through the target fragment's onActivityResult with
                // RESULT_OK. With no target fragment the selection is dropped, but the sheet still
                // closes.
                f.targetFragment?.onActivityResult(
                    f.getTargetRequestCode(),
                    Activity.RESULT_OK,
                    intent
                )
                f.dismiss()
            }
            2 -> {
                val f = target as CourseInfoView
                val b = f.binding
                val visibility = b.detailsLayout.visibility == View.VISIBLE
                if (!visibility) {
                    b.detailsLayout.visibility = View.VISIBLE
                    b.detailsToggle.text = "Close Details"
                } else {
                    b.detailsLayout.visibility = View.GONE
                    b.detailsToggle.text = "View Details"
                }
            }
            3 -> {
                val f = target as FilterBottomSheet
                val s = f.selectedItems.value
                // An empty selection is reported to the callback as null.
                val result = s?.takeIf { v -> v.isNotEmpty() }
                f.callback?.onFilterSelected(result, f.date.value)
                f.dismiss()
            }
            else -> {
                val f = target as FilterDialog
                // The dialog stays open until a seat mode is chosen.
                if (f.seatModeLiveData.value == null) {
                    Toast.makeText(f.context, "Please choose seat mode", Toast.LENGTH_SHORT).show()
                    return
                }
                f.getSeatModeListener?.onSeatModeSelected(f.seatModeLiveData.value)
                f.dismiss()
            }
        }
    }

}
