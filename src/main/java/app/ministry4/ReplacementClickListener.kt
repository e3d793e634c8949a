/*
 * Handles two clicks picked by the selector. On the assignment form it checks the replacement
 * inputs and asks for confirmation before running LoadStateAction with them. On the registration
 * screen it opens a new registration fragment carrying the request and inbox ids. Each branch
 * casts the target to the screen type it expects.
 */
package app.ministry4

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import app.ministry6.RegistrationFragment as InjectRegistrationFragment
import app.ministry6.RegistrationFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

// The selector decides which screen's click handler this listener runs.
class ReplacementClickListener(private val target: BaseFragment, private val selector: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(selector) {

            0 -> (target as AssignmentFormFragment).let {
                // The replacement kind enum becomes the label "Swap" or "Transfer". With no kind
                // chosen the label stays null, and validation fails.
                val kind = when(it.viewModel.replacementKind.value) {
                    AssignmentFormFragment.ReplacementKind.SWAP -> "Swap"
                    AssignmentFormFragment.ReplacementKind.TRANSFER -> "Transfer"
                    null -> null
                }
                val actionId = it.viewModel.selectedPositionId
                val membershipApplyFormId = it.viewModel.selection.value?.memberId
                val assignmentId = it.viewModel.selectedMemberPosition.value?.ministryMember?.id
                // checkedRadioButtonId is -1 when no reason button is checked; otherwise the
                // checked button's label is used.
                val jesusScript = it.binding.reasonGroup.checkedRadioButtonId.let { checkedId ->
                    if (checkedId == -1) null else
                        it.requireView().findViewById<RadioButton>(checkedId)?.text.toString()
                }
                val reason = it.binding.etReason.text.toString()
                // A swap needs a member id from the selection, and a transfer needs the ministry
                // member id. Both need the position id and a checked reason, while the free-text
                // reason may be empty.
                if(kind.isNullOrBlank() || actionId == null ||
                    (kind == "Swap" && membershipApplyFormId == null) ||
                    (kind == "Transfer" && assignmentId == null) ||
                    jesusScript.isNullOrBlank()) {
                    Toast.makeText(
                        it.requireContext(),
                        "Please input all fields",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    target.showConfirmationDialog(
                        title = "Are you sure you want to make this replacement?",
                        onConfirm = LoadStateAction(it, kind, actionId, membershipApplyFormId, assignmentId, jesusScript, reason)
                    )
                }
            }

            else -> (target as RegistrationFragment).let {
                // Missing ids are sent as -1, since putInt needs a value.
                val requestId = it.viewModel.requestId ?: -1
                val userInboxId = it.viewModel.userInboxId ?: -1
                InjectRegistrationFragment().apply {
                    arguments = Bundle().apply {
                        putInt("request_id", requestId)
                        putInt("user_inbox_id", userInboxId)
                        putSerializable("reject_from", InjectRegistrationFragment.RegistrationStep.DETAILMINISTRY)
                    }
                }.let { fragment -> ScreenNavigator.replaceToViewWithId(it.navigationController, fragment) }
            }
        }
    }
}
