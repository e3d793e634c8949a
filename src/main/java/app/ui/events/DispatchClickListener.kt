/*
 * Routes one click to one of five behaviours, chosen by the action index given at construction and
 * applied to a target whose type that index implies. Index 0 toggles shuffle on a player sheet, 1
 * starts an email update, 2 hides a divider card, 3 checks and submits a small-group form, and any
 * other index saves a phone number. The target is cast without a check, so each index must be
 * paired with the matching target type or the cast throws.
 */
package app.ui.events

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.viewModelScope
import app.account.edit.EditAccountFragment
import app.account.edit.UpdateEmailCoroutine
import app.coroutines.CoroutineBuilders
import app.databinding.CardDividerBinding
import app.enrollment.SmallGroupFormFragment
import app.enrollment.SubmitGroupCoroutine
import app.menu.AlertHelper
import app.ticket.RegistrationType as AccountFormFragment
import app.ticket.SaveRegistrationCoroutine
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.DropdownFormField
import id_.norrilor.android.feature.common.form.TextFormField

class DispatchClickListener : View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls into the last branch.
     */
    val action: Int
    /**
     * Stored as Any and cast in onClick to the type that the action index expects.
     */
    val target: Any

    constructor(target: Any, action: Int) {
        this.target = target
        this.action = action
    }

    override fun onClick(v: View?) {
        // The action index selects which screen's click handling runs on the target
        when (action) {
            0 -> {
                (target as AudioPlayerSheet).toggleShuffle()
            }

            1 -> {
                val fragment = target as EditAccountFragment
                val vm = fragment.viewModel

                // Runs the email update in the view model's scope, so it is cancelled when that
                // view model is cleared.
                CoroutineBuilders.launch(vm.viewModelScope, null, UpdateEmailCoroutine(vm, null), 3)
            }

            2 -> {
                val binding = target as CardDividerBinding
                binding.root.visibility = View.GONE
            }

            // Checks the dropdown first and then the text field, and shows the same alert for
            // whichever is blank first; submission happens only when both hold non-blank text. For
            // example, dropdown "Math" with text "  " passes the first check, fails the second,
            // and launches nothing.
            3 -> {
                val f = target as SmallGroupFormFragment
                val binding = f.binding
                val dropDownText = (binding!!.dropdownField as DropdownFormField).text
                if (dropDownText == null || dropDownText.isBlank()) {
                    AlertHelper.showAlert(
                        context = f.requireContext(),
                        message = f.resources.getString(R.string.fill_required_fields)
                    )
                } else {
                    val binding = f.binding
                    val textField = (binding!!.textField as TextFormField).text
                    if (textField == null || textField.isBlank()) {
                        AlertHelper.showAlert(
                            context = f.requireContext(),
                            message = f.resources.getString(R.string.fill_required_fields)
                        )
                    } else {
                        val binding = f.binding
                        val theme = (binding!!.textField as TextFormField).text.toString()
                        val binding2 = f.binding
                        val competency = (binding2!!.dropdownField as DropdownFormField).text.toString()
                        val binding3 = f.binding
                        // Participation is whether the radio button is checked, not any text
                        // value.
                        val participation = (binding3!!.radioButton as AppCompatRadioButton).isChecked
                        val vm = f.viewModel
                        // The loading flag is raised before the submit coroutine is launched.
                        vm.loadingFlag.setValue(true)
                        CoroutineBuilders.launch(
                            vm.viewModelScope,
                            null,
                            SubmitGroupCoroutine(
                                vm,
                                theme,
                                competency,
                                participation,
                                null
                            ),
                            3
                        )
                    }
                }
            }

            else -> {
                // Reached for any other index, such as 4 or -1; the target is the type imported
                // under the alias AccountFormFragment.
                val fragment = target as AccountFormFragment
                val vm = fragment.viewModel
                val binding = fragment.binding
                // The phone number is taken exactly as typed, with no blank check like the one in
                // branch 3.
                val phoneNumber = binding!!.input.text.toString()
                CoroutineBuilders.launch(vm.viewModelScope, null, SaveRegistrationCoroutine(vm, phoneNumber, null), 3)
            }
        }
    }
}
