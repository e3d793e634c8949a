/*
 * Handles submit clicks by action code: 0 asks the parent player sheet to toggle shuffle, and any
 * other code validates the appointment form and, when every required field is filled, asks for
 * confirmation before saving. The values are read from the form bindings, the category name is
 * matched to an appointment type id, and all of them go to AppointmentSaveAction, which runs on
 * confirm.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import appointment.AppointmentDetailFragment
import appointment.AppointmentSaveAction
import app.form.getTrimmedText

class FormSubmitClickListener(val action: Int, val fragment: Fragment)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // The dialog must be shown as a child of AudioPlayerSheet; otherwise this cast
                // throws.
                fragment as AudioDetailDialog
                (fragment.parentFragment as AudioPlayerSheet).toggleShuffle()
            }

            else -> {
                fragment as AppointmentDetailFragment
                val title = fragment.binding.titleInput.text.toString()
                // Fields are checked in order, and only the first empty one is reported. Emptiness
                // is tested on the title with surrounding whitespace ignored, as the title sent is trimmed.
                if (title.isBlank()) {
                    fragment.showSuccessDialog("Title can't be empty")
                } else if (fragment.binding.dateInput.date == null) {
                    fragment.showSuccessDialog("Date can't be empty")
                } else if (fragment.binding.timeInput.value.isEmpty()) {
                    fragment.showSuccessDialog("Time can't be empty")
                } else if (fragment.binding.categoryInput.text.toString().isEmpty()) {
                    fragment.showSuccessDialog("Category can't be empty")
                } else {
                    val titleTrimmed = fragment.binding.titleInput.getTrimmedText()
                    // The branch above has already rejected a null date, which this assertion
                    // relies on.
                    val date = fragment.binding.dateInput.date!!
                    val time = fragment.binding.timeInput.value
                    val category = fragment.binding.categoryInput.text.toString()
                    // The category is matched by its displayed name; with no type of that name the
                    // id is null, and the name itself is still passed along.
                    val appointmentCategoryId = fragment.viewModel.appointmentTypes.find {
                        it.name == category
                    }?.id
                    // Description is not validated, so it may be empty.
                    val description = fragment.binding.descriptionInput.getTrimmedText()

                    fragment.showConfirmationDialog(
                        title = "Are you sure all the data is correct?",
                        onConfirm = AppointmentSaveAction(
                            fragment,
                            titleTrimmed,
                            date,
                            time,
                            appointmentCategoryId,
                            category,
                            description
                        )
                    )
                }
            }
        }
    }
}
