/*
 * Routes each value it receives to one of five fragments, chosen by kind, and casts both the value
 * and the owner to the types that branch expects. onChanged only forwards to invoke, so the same
 * object serves as a plain function or as a LiveData Observer. Kinds 0, 1 and 3 share one
 * Resource2 pattern. Loading shows the loading dialog, Success dismisses it and opens a success
 * dialog with its own dismiss action, and Error dismisses it and opens the error dialog. Kind 2
 * toggles a button, and any other kind passes a list on.
 */
package app.profile2

import androidx.lifecycle.Observer


import app.appointment.SubmitConfirmListener
import app.course.ProgramTicketContentFragment
import app.course.list.CourseFilesFragment
import app.family.EditFamilyFragment
import app.family.ShowSummaryAltFunction
import app.ministry4.SelectMemberFragment2
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryAssignmentMember
import id_.norrilor.android.data.model.ProgramTicketContent
import app.menu.LoadingIndicator
import app.menu.Resource2

class ResultDispatcher(
    private val owner : BaseFragment ,
    private val kind : Int
) : (Any?) -> Unit, Observer<Any?>
{
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    /**
     * kind is fixed at construction, so an instance always takes the same branch. A value or owner
     * of another type throws ClassCastException at its cast.
     */
    override fun invoke(resultValue: Any?) {
        when (kind) {
            0 -> {
                // This cast is to a non-null type, so a null value throws before any branch runs.
                val process = resultValue as Resource2<AuthResponse?>
                val exception = owner as EmailCodeFragment
                if (process is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(exception)
                } else if (process is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    exception.showSuccessDialog(process.message, null, FamilyUserFocusListener(owner))
                } else if (process is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    exception.handleErrorWithDialog(process.throwable, null)
                }
            }
            1 -> {
                // This cast allows null. A null value matches none of the branches, so nothing
                // happens.
                val result = resultValue as Resource2<SmallGroupCreateResponse?>?
                val isLoading = result is Resource2.Loading
                val diag = owner as EditFamilyFragment
                if (isLoading == true) {
                    LoadingIndicator.showDialogForFragment(diag)
                } else if (result is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    val action = ShowSummaryAltFunction(diag)
                    diag.showSuccessDialog(result.message, null, action)
                } else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    diag.handleErrorWithDialog(result.throwable, null)
                }
            }
            2 -> {
                // The action button is enabled exactly when the value is a non-null member, and
                // null disables it. A null binding throws at the !!.
                val member = resultValue as MinistryAssignmentMember?
                (owner as SelectMemberFragment2).binding!!.actionButton.setEnabled(member != null)
            }
            3 -> {
                val result = resultValue as Resource2<ErrorResponse?>
                val yes = result is Resource2.Loading
                val member = owner as CourseFilesFragment
                if (yes == true) {
                    LoadingIndicator.showDialogForFragment(member)
                } else if(result is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    val closeOnDismiss = SubmitConfirmListener(member, 1)
                    member.showSuccessDialog(result.message, null, closeOnDismiss)
                } else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    member.handleErrorWithDialog(result.throwable, null)
                }
            }
            else -> {
                // Every kind other than 0 to 3 ends up here, negative values included. The value
                // must be an ArrayList, and it is passed along with the view model's
                // selectedContent.
                val first = resultValue as ArrayList<*>
                (owner as ProgramTicketContentFragment).showChallenges(owner.viewModel.selectedContent, first)
            }
        }
    }

}
