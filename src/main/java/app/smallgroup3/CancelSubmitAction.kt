/*
 * Runs a click action chosen by the action code. Code 0 validates the cancel form on a
 * CancelRequestFragment and submits the reason; any other code pops the back stack of a
 * TicketCompanionFragment's activity. Each branch casts owner, so a code paired with the wrong
 * fragment throws ClassCastException.
 */
package app.smallgroup3

import android.widget.RadioButton
import app.ticket.TicketCompanionFragment
import app.ui.BaseFragment
import id_.norrilor.android.R

class CancelSubmitAction(private val owner: BaseFragment, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.action) {
            0 -> {
                val fragment = owner as CancelRequestFragment
                val selectedId = fragment.binding!!.optionGroup.checkedRadioButtonId
                val view = fragment.requireView().findViewById<RadioButton>(selectedId)
                // Typed text is required when no option is checked or rb_other is checked; a
                // checked preset option skips this check.
                if (view == null || view.id == R.id.rb_other) {
                    if (fragment.binding!!.nameField.text.isNullOrBlank()) {
                        fragment.showErrorDialog(message = "Please choose the reason of your cancelation to give us feedback. Thank you!")
                        return
                    }
                }

                // Example: a checked button labelled Too far gives the reason Too far. With
                // nothing checked, the typed text is used. A button whose label reads other, in
                // any letter case, falls through to the typed text below, which must be non-blank.
                val selectedOption = fragment.requireView().findViewById<RadioButton>(fragment.binding!!.optionGroup.checkedRadioButtonId)?.text?.toString()
                    ?: fragment.binding!!.nameField.text.toString()
                val reason = if (selectedOption.equals("other", ignoreCase = true)) {
                    val otherReason = fragment.binding!!.nameField.text.toString()
                    if (!otherReason.isBlank()) {
                        otherReason
                    } else {
                        fragment.showErrorDialog(message = "Please input reason of your cancelation to give us feedback. Thank you!")
                        return
                    }
                } else {
                    selectedOption
                }

                val viewModel = fragment.getViewModel()
                viewModel.submitCancel(reason)
            }
            else -> {
                val fragment = owner as TicketCompanionFragment
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
