/*
 * Handles one result for one of four screens, chosen by kind: 0 passes a repeat value to
 * HomeFragment, 1 toggles a favorite in ResourcesActivity, 2 handles a registration in
 * AccountFormFragment (RegistrationType), and any other value handles an ApprovalFragment result.
 * For Resource2 results, Loading shows the shared LoadingIndicator dialog, and Success or Error
 * dismiss it before the screen is updated. Kind 2 holds most of the logic: a Success leads to
 * payment or a success dialog, and a ServerFailedException's error body picks one of several
 * dialogs and callbacks. target must match kind or a cast fails, and invoke always returns Unit.
 */
package app.ui.events

import app.appointment.ArrayAction
import appointment.DispatchAction
import app.appointment.RegistrationDialogAction
import app.checkin.ui.CourseAction
import app.checkin.ui.DeferredAction
import app.checkin.ui.ViewAction
import app.course.detail.DeferredLoadAction
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.ProgramTicketResponse
import app.ticket.RegistrationType as AccountFormFragment
import app.ticket.ChildRegistrationCallback
import app.ticket.DispatchCallback
import app.ticket.ParticipantCallback
import app.ticket.PassengerCallback
import app.ticket.PaymentCallback
import app.ticket.PopBackStackAction
import app.ticket.RetryCancelCallback
import app.program.ApprovalFragment
import id_.norrilor.android.feature.common.WebViewActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.util.ServerFailedException
import android.content.Intent
import android.widget.Toast

class ResultHandlerLambda(
    val target: Any,
    val kind: Int
      // 0 = repeat state update in HomeFragment
      // 1 = favorite toggle in ResourcesActivity
      // 2 = registration result in AccountFormFragment
      // other = ApprovalFragment result
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            // If audioState or repeatData is null, the value is dropped.
            0 -> { val it = result as Int;
                (target as HomeFragment).audioState?.repeatData?.setValue(it)
            }
            // Toggle favorite in ResourcesActivity
            1 -> {
                val state = result as Resource2<Any?>
                val activity = target as ResourcesActivity
                if (state is Resource2.Loading) {
                    LoadingIndicator.showDialogForActivity(activity)
                } else if (state is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    Toast.makeText(activity, state.message, Toast.LENGTH_LONG).show()
                    // The new value is the negation of favoriteStateLive's current value, with
                    // null counted as false, so the first success sets true. It reads
                    // favoriteStateLive and writes favoriteState.
                    activity.viewModel.favoriteState.setValue(
                        !(activity.viewModel.favoriteStateLive.getValue() ?: false)
                    )
                } else if (state is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    Toast.makeText(activity, state.throwable.message, Toast.LENGTH_LONG).show()
                }
            }
            // Registration result in AccountFormFragment
            2 -> { val res = result as Resource2<ProgramTicketResponse?>
                val isLoading = res is Resource2.Loading
                val fragment = target as AccountFormFragment
                if (isLoading) {
                    val logger = LoadingIndicator.dialogLazy
                    // The dialog is shown and its message set only when fragment.isAdded is true, and
                    // the isDialogShowing check stops a repeated Loading from showing a second
                    // dialog.
                    if (fragment.isAdded) {
                        // The message is set on every Loading while the fragment is added, even
                        // when the dialog is already showing.
                        if (!LoadingIndicator.isDialogShowing()) {
                            LoadingIndicator.getProgressDialog().show(fragment.parentFragmentManager, "")
                        }
                        LoadingIndicator.getProgressDialog().message
                            .setValue("Ini adalah tahap akhir dari keseluruhan proses registrasi. Berpindah halaman atau menutup aplikasi ini berarti membatalkan proses. Harap bersabar menunggu.")
                    }
                } else if (res is Resource2.Success) {
                    // Any exception from dismiss is printed, and the Success is still handled.
                    try { LoadingIndicator.getProgressDialog().dismiss() } catch (e: Exception) { e.printStackTrace() }
                    val result = res.data
                    val createdData = result?.createdData
                    // A null or empty programTickets list ends handling after the dismiss, with no
                    // dialog or navigation.
                    if (!createdData?.programTickets.isNullOrEmpty()) {
                        // Payment is considered only for a course that is known to be not free and
                        // not to need approval. A null course makes the comparison false, so it
                        // takes the else branch and shows the success dialog with ArrayAction.
                        if (fragment.getRegistrationViewModel().course?.isFree == false && fragment.getRegistrationViewModel().course?.isApprovalRequired() == false) {
                            // Payment opens only when isPaymentRequired is true and the first
                            // ticket's price is non-zero. A null price counts as 0, so a price of
                            // 50000 opens payment, while 0 or null shows the success dialog with
                            // RegistrationDialogAction.
                            if (fragment.getRegistrationViewModel().course?.isPaymentRequired == true && (createdData?.programTickets?.get(0)?.price ?: 0) != 0) {
                                // A missing ticket id becomes -1, and a missing paymentUrl becomes
                                // an empty url.
                                val id = createdData?.programTickets?.get(0)?.id ?: -1
                                val toPayment = result?.paymentUrl ?: ""
                                val paymentIntent = Intent(fragment.activity, WebViewActivity::class.java)
                                paymentIntent.putExtra("url", toPayment)
                                paymentIntent.putExtra("toolbar_title", "Buy Ticket")
                                paymentIntent.putExtra("payment_mode", true)
                                paymentIntent.putExtra("program_ticket_id", id)
                                // Starts WebViewActivity for a result with request code 100,
                                // passing the url, a title, payment mode true and the ticket id.
                                fragment.startActivityForResult(paymentIntent, 100)
                            } else {
                                fragment.showSuccessDialog(res.message, null, RegistrationDialogAction(1, fragment, res))
                            }
                        } else {
                            fragment.showSuccessDialog(res.message, null, ArrayAction(fragment, res, 1))
                        }
                    }
                } else if (res is Resource2.Error) {
                    try { LoadingIndicator.getProgressDialog().dismiss() } catch (e: Exception) { e.printStackTrace() }
                    val errorCode = res.throwable
                    // For errors that are not ServerFailedException, the dialog is dismissed above
                    // and the error is shown without a callback.
                    if (errorCode is ServerFailedException) {
                        try {
                            // If the error body is not a ProgramTicketResponse, the cast throws
                            // and the catch below shows a plain error.
                            val errorBody = errorCode.errorBody as ProgramTicketResponse
                            val isChildWaitingList = errorBody.isChildWaitingList
                            val isCreatePin = errorBody.isCreatePin
                            val isRequirePin = errorBody.isRequirePin
                            val isChildRejected = errorBody.isChildRejected
                            val isWaitingList = errorBody.isWaitingList
                            val allowRetry = errorBody.allowRetry
                            // Flags are checked in this order and the first true one wins, so a
                            // body with isCreatePin and allowRetry both true gets PaymentCallback.
                            // Null flags count as false.
                            when {
                                isChildWaitingList == true ->
                                    fragment.showError(errorCode, DispatchAction(fragment,1))
                                isCreatePin == true ->
                                    fragment.showError(errorCode, PaymentCallback(fragment))
                                // When a PIN is required, the callback is chosen in this order:
                                // self-registration, then a non-empty participant list, then a
                                // required passenger, and otherwise child registration.
                                isRequirePin == true ->
                                    when {
                                        fragment.getRegistrationViewModel().course?.isSelfRegistration() == true ->
                                            fragment.showError(errorCode, CourseAction(fragment,2))
                                        !fragment.getRegistrationViewModel().course?.getParticipants().isNullOrEmpty() ->
                                            fragment.showError(errorCode, ParticipantCallback(fragment))
                                        fragment.getRegistrationViewModel().course?.isPassengerRequired() == true ->
                                            fragment.showError(errorCode, PassengerCallback(fragment))
                                        else ->
                                            fragment.showError(errorCode, ChildRegistrationCallback(fragment))
                                    }
                                // childRejectedState is set to 1 before the course dialog opens.
                                // The person, course and registrant ids may each be null when
                                // course is null.
                                isChildRejected == true -> {
                                    fragment.getRegistrationViewModel().childRejectedState = 1
                                    val personId = fragment.getRegistrationViewModel().course?.getPersonId()
                                    val courseId = fragment.getRegistrationViewModel().course?.courseId
                                    val registrantId = fragment.getRegistrationViewModel().course?.getRegistrantId()
                                    fragment.showCourseDialog(personId, courseId, registrantId, DeferredAction(fragment,2), DeferredLoadAction(fragment,1))
                                }
                                // This branch matches the child-rejected branch but sets
                                // waitingListState and passes DispatchCallback and ViewAction.
                                isWaitingList == true -> {
                                    fragment.getRegistrationViewModel().waitingListState = 1
                                    val personId = fragment.getRegistrationViewModel().course?.getPersonId()
                                    val courseId = fragment.getRegistrationViewModel().course?.courseId
                                    val registrantId = fragment.getRegistrationViewModel().course?.getRegistrantId()
                                    fragment.showCourseDialog(personId, courseId, registrantId, DispatchCallback(fragment, 0), ViewAction(fragment,2))
                                }
                                // The confirmation uses the server message, or an empty string if
                                // it is null, with PopBackStackAction and RetryCancelCallback as
                                // its two actions.
                                allowRetry == true ->
                                    fragment.showConfirmationDialog(errorCode.message ?: "", "Apakah Anda ingin mencoba mendaftar kembali?", null, "Ya, coba lagi", "Tidak", PopBackStackAction(fragment), RetryCancelCallback(fragment,0))
                                else ->
                                    fragment.showError(errorCode, null)
                            }
                        } catch (e: Exception) {
                            // Any exception thrown inside the try, not only the cast, falls back
                            // to a plain error with no callback.
                            fragment.showError(errorCode, null)
                        }
                    } else {
                        fragment.showError(errorCode, null)
                    }
                }
            }
            // ApprovalFragment result
            else -> {
                val state = result as Resource2<Any?>
                val fragment = target as ApprovalFragment
                when {
                    // Loading shows the loading dialog, and both Success and Error dismiss the dialog
                    // first.
                    state is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    // On Success, the success dialog gets DispatchAction with kind 2; on Error,
                    // the throwable is shown with no callback.
                    state is Resource2.Success -> { LoadingIndicator.dismissDialog(); fragment.showSuccessDialog(state.message, null, DispatchAction(fragment,2)) }
                    state is Resource2.Error -> { LoadingIndicator.dismissDialog(); fragment.showError(state.throwable, null) }
                }
            }
        }
        return Unit
    }
}
