/*
 * Handles one click by an integer kind fixed at construction, casting the host to the fragment
 * that kind expects, so a kind paired with the wrong host throws ClassCastException only when
 * clicked. Kind 0 reads both dropdowns and the trimmed company text, turns the chosen names into
 * ids through the view model's fields and types lists, and picks add or edit from the view model's
 * mode. Kind 1 moves the volunteer screen's state into a Bundle for the next screen. Other kinds
 * go through a confirmation dialog first.
 */
package occupation.ui

import android.os.Bundle
import android.view.View
import app.form.getTrimmedText
import app.smallgroup3.CancelRequestFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import ministry.ui.MinistryVolunteerFragment
import ministry.ui.VolunteerRegistrationFragment2
// kind 0 saves the occupation form, 1 opens the volunteer registration, any other asks to cancel a request
class ActionClickListener(
    val host: BaseFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (host as OccupationFormFragment).let { fragment ->
                    val binding = fragment.binding!!
                    // A name with no match in the list leaves the entry null, and the view model
                    // sends a null id as -1.
                    val selectedFieldName =
                        binding.fieldDropdown.getValue().value ?: ""
                    val selectedField = fragment.viewModel.fields.find {
                        it.name == selectedFieldName
                    }
                    val selectedTypeName =
                        binding.typeDropdown.getValue().value ?: ""
                    val selectedType = fragment.viewModel.types.find {
                        it.name == selectedTypeName
                    }
                    val location = binding.location.getTrimmedText()
                    // Any mode other than ADD, including null when no "navigation" argument was
                    // given, takes the edit path.
                    if (fragment.viewModel.mode == OccupationFormFragment.FormMode.ADD) {
                        fragment.viewModel.addOccupation(
                            selectedField?.id,
                            selectedType?.id,
                            location
                        )
                    } else {
                        fragment.viewModel.editOccupation(
                            selectedField?.id,
                            selectedType?.id,
                            location
                        )
                    }
                }
            }
            1 -> {
                (host as MinistryVolunteerFragment).let { fragment ->
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                    ScreenNavigator.NavigatorDefaults.replaceScreen(
                        fragment.navigationController,
                        VolunteerRegistrationFragment2().apply {
                            arguments = Bundle().apply {
                                putParcelable("ministry", fragment.state.ministry)
                                putParcelableArrayList(
                                    "selected_positions",
                                    fragment.state.selectedPositions
                                )
                                putParcelableArrayList(
                                    "saved_requirements",
                                    fragment.state.savedRequirements
                                )
                            }
                        },
                        false
                    )
                }
            }

            else -> {
                (host as CancelRequestFragment).let { fragment ->
                    fragment.showConfirmationDialog(
                        message = "Are you sure you want to cancel this request?",
                        onConfirm = {
                            fragment.onCancelPressed()
                        }
                    )
                }
            }
        }
    }
}
