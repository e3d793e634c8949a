/*
 * Click action chosen by type. Type 0 validates a rejection reason on a RegistrationFragment and
 * submits it through InviteVolunteerCoroutine in the view model's scope. Any other type pops the
 * back stack of a CompanionSelectFragment's activity. A missing required reason shows an error
 * dialog and stops before anything is launched.
 */
package app.inject

import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.ticket.CompanionSelectFragment
import app.ui.BaseFragment
import id_.norrilor.android.R
import java.util.Locale
import app.ministry6.RegistrationFragment

class SubmitRejectionAction(
    private val owner: BaseFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = (owner as RegistrationFragment)
                val checkedRadioId = fragment.binding!!.thirdView.checkedRadioButtonId
                val checkedItem = fragment.requireView().findViewById<RadioButton>(checkedRadioId)
                // With nothing checked, checkedRadioButtonId is -1 and findViewById returns null,
                // so the typed text in secondView becomes mandatory, as it is for the
                // reason_other_option button.
                if (checkedItem == null || checkedItem.id == R.id.reason_other_option) {
                    val customReason = fragment.binding!!.secondView.text
                    if (customReason.isNullOrBlank()) {
                        fragment.showErrorDialog(
                            message = "Please choose the reason of your rejection to give us feedback. Thank you!"
                        )
                        return
                    }
                }
                val checkedId = fragment.binding!!.thirdView.checkedRadioButtonId
                // The reason is the checked button's label, or the typed text when no button is
                // checked. For example, a checked "Too busy" button gives "Too busy".
                var reason = fragment.requireView().findViewById<RadioButton>(checkedId)?.text?.toString()
                    ?: fragment.binding!!.secondView.text.toString()
                // A checked label of "Other" in any letter case is swapped for the typed text,
                // even when its button id is not reason_other_option.
                if (reason.lowercase(Locale.getDefault()) == "other") {
                    reason = fragment.binding!!.secondView.text.toString()
                    if (reason.isBlank()) {
                        fragment.showErrorDialog(
                            message = "Please input reason of your rejection to give us feedback. Thank you!"
                        )
                        return
                    }
                }
                val viewModel = fragment.viewModel
                CoroutineBuilders.launch(viewModel.viewModelScope, block = InviteVolunteerCoroutine(viewModel, reason))
            }
            else -> {
                // owner must be a CompanionSelectFragment for any type other than 0, or the cast
                // throws.
                val fragment = (owner as CompanionSelectFragment)
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
