/*
 * Validates a member replacement form and asks for confirmation before applying it, or enters the
 * digit 9 on a PIN pad when kind is 0. For any other kind the owner must be a
 * MinistryReplacementFragment. Its view model and binding supply the replacement kind, the
 * selected members, the checked role button's text and the reason field's text, all read at click
 * time. Only complete input reaches the confirmation dialog, whose OK action carries every
 * gathered value.
 */
package app.pin

import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import app.ministry4.AssignmentFormFragment
import app.ministry4.MinistryReplacementFragment
import app.ministry4.ReloadDataAction
import app.ui.BaseFragment

class ReplaceClickListener(val owner: BaseFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> (owner as PinFragment).viewModel.onDigitClicked("9")
            else -> {
                val fragment = owner as MinistryReplacementFragment
                // A null replacement kind leaves replacementFor null, which the check below
                // rejects.
                val replacementFor = when(fragment.viewModel.replacementKind.value) {
                    AssignmentFormFragment.ReplacementKind.SWAP -> "Swap"
                    AssignmentFormFragment.ReplacementKind.TRANSFER -> "Transfer"
                    null -> null
                }

                // The primary member comes from the swap or the transfer selection, whichever
                // matches the current kind.
                val primaryId = when(fragment.viewModel.replacementKind.value) {
                    AssignmentFormFragment.ReplacementKind.SWAP ->fragment.viewModel.swapSelection.value?.memberId
                    AssignmentFormFragment.ReplacementKind.TRANSFER ->fragment.viewModel.transferSelection.value?.memberId
                    null -> null
                }

                val secondaryId = fragment.viewModel.positionSelection.value?.memberId
                val newMemberId = fragment.viewModel.memberPositionResult.value?.ministryMember?.id
                // Text of the checked radio button, or "null" when the button cannot be found
                val roleId = fragment.binding!!.roleGroup.checkedRadioButtonId.let { id ->
                    if (id != -1) {
                        fragment.requireView().findViewById<RadioButton>(id)?.text.toString()
                    } else null
                }
                val launchDate = fragment.binding!!.reasonInput.text.toString()

                // Swap also needs a position selection, and Transfer needs a new member. For
                // example, a Transfer with primaryId 7 but no memberPositionResult shows the
                // toast. The launchDate text is never checked, so empty text passes.
                if (replacementFor.isNullOrBlank()
                    || primaryId==null
                    || (replacementFor=="Swap" && secondaryId==null)
                    || (replacementFor=="Transfer" && newMemberId==null)
                    || roleId.isNullOrBlank()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please input all fields",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    fragment.showConfirmationDialog(
                        "Are you sure you want to make this replacement?",
                        onOkClicked = ReloadDataAction(fragment,replacementFor,primaryId,secondaryId,newMemberId,roleId,launchDate)
                    )
                }
            }
        }
    }
}
