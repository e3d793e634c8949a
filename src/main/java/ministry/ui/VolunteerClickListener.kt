/*
 * Handles button clicks for two screens chosen by kind: 0 comes from
 * VolunteerRegistrationFragment, and any other value comes from FamilyCompanionFragment. Kind 0
 * pops the back stack and opens a new MinistryVolunteerFragment carrying the view model's
 * ministry, positions and saved requirements. The other kind checks three text fields and asks for
 * confirmation only when all are filled and the email is valid.
 */
package ministry.ui

import android.os.Bundle
import android.util.Patterns
import android.view.View
import app.ui.BaseFragment
import app.ticket.FamilyCompanionFragment
import app.ticket.SubmitFieldsAction
import id_.norrilor.android.feature.common.ScreenNavigator

class VolunteerClickListener(
    private val target: BaseFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as VolunteerRegistrationFragment

                fragment.requireActivity().getSupportFragmentManager().popBackStack()


                val selectedMinistry = fragment.state.selectedMinistry
                val selectedPositions = fragment.state.selectedPositions
                val savedRequirements = fragment.state.requirementsList

                // These keys must match the ones MinistryVolunteerFragment reads in onViewCreated.
                // A key that differs leaves that view model field unchanged there.
                val bundle = Bundle().apply {
                    putParcelable("ministry", selectedMinistry)
                    putParcelableArrayList("selected_positions", selectedPositions)
                    putParcelableArrayList("saved_requirements", savedRequirements)
                }

                ScreenNavigator.replaceScreen(
                    fragment.navigationController,
                    MinistryVolunteerFragment().apply {
                        arguments = bundle
                    },
                    false,
                )

            }

            else -> {
                val fragment = this.target as FamilyCompanionFragment
                val binding = fragment.binding!!
                // Mapping of fields to values: family becomes the name, spouse the number and
                // child the email.
                val name = binding.family.text.toString()
                val number = binding.spouse.text.toString()
                val email = binding.child.text.toString()

                // isBlank also rejects text that is only whitespace.
                if (name.isBlank() || number.isBlank() || email.isBlank()) {
                    fragment.showSuccessDialog("Please input all mandatory fields")
                    return
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    fragment.showSuccessDialog("Please input valid email")
                    return
                }

                val message = "Are you sure you want to save these changes?"
                // Nothing is sent here. SubmitFieldsAction gets name, email and number in that
                // order, which differs from the order the fields are read.
                fragment.showConfirmationDialog(
                    message = message,
                    onConfirm = SubmitFieldsAction(
                        fragment,
                        name,
                        email,
                        number,
                    ),
                )
            }
        }
    }
}
