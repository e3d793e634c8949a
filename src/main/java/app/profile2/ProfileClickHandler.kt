/*
 * Handles a click for one of four screens, chosen by the action code, and casts the target
 * fragment to the type that code expects, so a mismatched pair throws ClassCastException. Code 0
 * resends the phone code: it starts the request, shows a linked support text and starts the
 * countdown. Codes 1 and 2 ask for confirmation before accepting a candidate or an invitation. Any
 * other code checks the confirmation form's mandatory fields and, when they pass, submits them in
 * the view model's scope.
 */
package app.profile2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import app.applicants.AcceptCandidateFragment
import app.applicants.ConfirmActionRunnable
import app.coroutines.CoroutineBuilders
import app.form.getTrimmedText
import app.menu.Resource2
import app.feature.api.NextGenInviteFragment
import app.program.ProgramDataLoadLambda
import app.program.UserConfirmationFragment
import androidx.core.content.ContextCompat as ColorCompat
import app.ui.BaseFragment as UiBaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.UserRegency

class ProfileClickHandler(
    val target: UiBaseFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val formatter: PhoneCodeFragment = target as PhoneCodeFragment
                val vm: AccountInfoViewModel = formatter.viewModel
                // Loading is posted before the launch, so observers of resendStatus switch state
                // before the request can finish.
                vm.resendStatus.value = Resource2.Loading(null)

                CoroutineBuilders.launchWithContext(
                    coroutineScope = vm.viewModelScope,
                    context = null,
                    block = AccountInfoLoader(vm, null)
                )
                val emailDisplay = formatter.getString(R.string.phone_number_update_success_message, "support@helpdesk.example")
                val formatted = SpannableString(emailDisplay)
                val boldSpan = StyleSpan(Typeface.BOLD)
                val emailSpan = SupportEmailSpan(formatter)
                // The link, colour and bold spans all cover the same fixed range, from 47 up to
                // but not including 57, so they mark the same ten characters.
                formatted.setSpan(emailSpan, 47, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val linkColor = ColorCompat.getColor(formatter.requireContext(), R.color.blue_dark)
                val colorSpan = ForegroundColorSpan(linkColor)
                formatted.setSpan(colorSpan, 47, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                formatted.setSpan(boldSpan, 47, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                formatter.binding!!.tvContactSupport.text = formatted
                // The TextView needs LinkMovementMethod for a tap on the clickable span to reach
                // its onClick.
                formatter.binding!!.tvContactSupport.movementMethod = LinkMovementMethod.getInstance()
                formatter.binding!!.tvContactSupport.visibility = View.VISIBLE
                // A new countdown starts on every click; it rewires tvResendCode's click listener
                // while it runs.
                val timer = ResendCodeTimer(formatter)
                timer.start()
            }
            1 -> {
                val accepter = target as AcceptCandidateFragment
                accepter.showConfirmationDialog(
                    message = "Are you sure want accept this candidate?",
                    onConfirm = ConfirmActionRunnable(accepter, 0)
                )
            }
            2 -> {
                val acceptFragment: NextGenInviteFragment = target as NextGenInviteFragment
                acceptFragment.showConfirmationDialog(
                    message = "Are you sure you want to accept this invitation?",
                    onConfirm = ConfirmActionRunnable(acceptFragment, 1)
                )
            }
            else -> {
                val participationHandler: UserConfirmationFragment = target as UserConfirmationFragment
                val phone = participationHandler.binding!!.fieldPhone.getTrimmedText()
                val address = participationHandler.binding!!.fieldAddress.getTrimmedText()
                val serviceList = participationHandler.viewModel.service
                // The value -1 stands for no regency, and it stays -1 when the service list is
                // null, when no entry matches the dropdown name, or when the matching entry has a
                // null id.
                var idVal = -1
                if (serviceList != null) {
                    var regency: UserRegency? = null
                    // The first entry whose name equals the selected dropdown name wins, so a
                    // duplicate name later in the list is never used.
                    for (elem in serviceList) {
                        val item = elem as UserRegency
                        if (item.name == participationHandler.binding!!.dropdownRegency.value.name) {
                            regency = item
                            break
                        }
                    }
                    if (regency != null) {
                        idVal = regency.id ?: -1
                    }
                }
                val input = participationHandler.binding!!.etName.text.toString()
                val nameStr = input.trim()
                participationHandler.viewModel
                // Every field is required; the name is trimmed first, so a name of only spaces
                // fails the check.
                if (phone.isNullOrBlank() || address.isNullOrBlank() || idVal == -1 || nameStr.isNullOrBlank()) {
                    participationHandler.showSuccessDialog(participationHandler.getString(R.string.please_input_mandatory_fields))
                } else {
                    val registerVm = participationHandler.viewModel
                    CoroutineBuilders.launchWithContext(
                        coroutineScope = registerVm.viewModelScope,
                        context = null,
                        block = ProgramDataLoadLambda(registerVm, phone, address, idVal, nameStr, null)
                    )
                }
            }
        }
    }
}
