/*
 * Reacts to observed values on four screens, with kind selecting both the target's type and what
 * the value means. Kinds 0 and 2 turn a Resource into a loading dialog, a success dialog or an
 * error display for the password activity and the registration fragment. Kind 1 switches the
 * assignment form between its swap and replace tabs and starts the matching request in the view
 * model's coroutine scope. Any other kind formats a Date and hands the text to a string callback.
 */
package ui.password.handlers

import androidx.lifecycle.Observer

import android.view.View
import androidx.lifecycle.viewModelScope
import app.family.ActionLambda
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry4.AssignmentFormFragment
import app.ministry4.requestSwapAssignment
import app.ministry4.requestSwitchAssignment
import app.ministry6.RegistrationFragment
import app.program.StringSendCallbackP
import app.util3.formatIsoDate
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity
import kotlinx.coroutines.launch
import java.util.Date

internal class PasswordStateHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)


    override fun invoke(p0: Any?): Unit
    {
        when (kind) {
            0 -> {
                val state = p0 as Resource<*>?
                val activity = target as ChangePasswordActivity
                // A null state matches no branch and changes nothing.
                when (state) {
                    is Resource.Loading -> LoadingIndicator.showDialogForActivity(activity)
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        activity.showDialog(
                            title = "Success",
                            message = state.message,
                            action = ActionLambda(
                                activity,
                                1
                            )::invoke
                        )
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        activity.showError(state.error)
                    }
                    else -> {}
                }
            }
            1 -> {
                val assignmentFormFragment = target as AssignmentFormFragment
                // The value must be a non-null ReplacementKind, since a null or any other type
                // makes this cast throw.
                val replacementKind = p0 as AssignmentFormFragment.ReplacementKind
                // SWAP selects the swap tab and container, and every other kind selects the
                // replace tab and container.
                if (replacementKind == AssignmentFormFragment.ReplacementKind.SWAP) {
                    assignmentFormFragment.binding.swapTab.isSelected = true
                    assignmentFormFragment.binding.replaceTab.isSelected = false
                    assignmentFormFragment.binding.swapContainer.visibility = View.VISIBLE
                    assignmentFormFragment.binding.replaceContainer.visibility = View.GONE
                } else {
                    assignmentFormFragment.binding.swapTab.isSelected = false
                    assignmentFormFragment.binding.replaceTab.isSelected = true
                    assignmentFormFragment.binding.swapContainer.visibility = View.GONE
                    assignmentFormFragment.binding.replaceContainer.visibility = View.VISIBLE
                }
                // The request is chosen by ordinal, independently of the SWAP check above. Ordinal
                // 0 starts requestSwapAssignment, ordinal 1 starts requestSwitchAssignment, and
                // any higher ordinal only turns loading off.
                when (replacementKind.ordinal) {
                    0 -> {
                        assignmentFormFragment.showLoading(true)
                        val viewModel = assignmentFormFragment.viewModel
                        // The request runs in viewModelScope, so it is cancelled when the view
                        // model is cleared rather than when the fragment's view goes away.
                        viewModel.viewModelScope.launch { viewModel.requestSwapAssignment() }
                    }
                    1 -> {
                        assignmentFormFragment.showLoading(true)
                        val viewModel = assignmentFormFragment.viewModel
                        viewModel.viewModelScope.launch { viewModel.requestSwitchAssignment() }
                    }
                    else -> assignmentFormFragment.showLoading(false)
                }
            }
            2 -> {
                val state = p0 as Resource<*>?
                val fragment = target as RegistrationFragment
                when (state) {
                    is Resource.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        // Unlike kind 0, success here goes through showSuccessDialog, with an
                        // ActionLambda built with selector 2 as the positive action.
                        fragment.showSuccessDialog(message = state.message, onPositive = ActionLambda(fragment, 2))
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.error, null)
                    }
                    else -> {}
                }
            }
            else -> {
                // Expects a non-null Date, and the callback receives only the string produced by
                // formatIsoDate.
                val date = p0 as Date
                val stringSendCallbackP = target as StringSendCallbackP
                stringSendCallbackP.onResult(date.formatIsoDate())
            }
        }
    }
}
