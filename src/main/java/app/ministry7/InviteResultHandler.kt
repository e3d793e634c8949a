/*
 * Observes the loading, success and error states of a request and routes each to one fragment,
 * chosen by kind. Kind 0 treats the target as the invite screen: it shows a loading dialog, then
 * either a success dialog or an error dialog. Any other kind treats the target as the participants
 * picker: it stops the refresh and removes the loading dots, then either stores and rebuilds the
 * participants or toasts the error. The target must be the fragment type its kind expects, or the
 * cast throws ClassCastException.
 */
package app.ministry7

import androidx.lifecycle.Observer

import android.widget.Toast
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.SelectParticipantsFragment
import app.response.UserExtraParticipantsResponse
import app.ui.BaseFragment
import app.toast.ToastHelper

// Shared result observer: kind 0 handles the invite result, any other kind the participants list.
class InviteResultHandler(private val target: BaseFragment, private val kind: Int) : Function1<Resource2<*>, Unit>, Observer<Resource2<*>?> {
    // The invite screen clears the result (null) before observing it: no state to show then.
    override fun onChanged(value: Resource2<*>?) { if (value != null) invoke(value) }


        override fun invoke(w: Resource2<*>) {
            val s = target
            when (kind) {
                0 -> {
                    val f = s as InviteVolunteerFragment
                    when (w) {
                        is Resource2.Loading<*> -> {
                            LoadingIndicator.showDialogForFragment(f)
                        }
                        is Resource2.Success<*> -> {
                            LoadingIndicator.dismissDialog()
                            // The dialog's callback, ReasonSubmitHandler kind 0, pops the back
                            // stack, so confirming the success closes the invite screen.
                            f.showSuccessDialog(w.message, null, ReasonSubmitHandler(f, 0))
                        }
                        is Resource2.Error<*> -> {
                            LoadingIndicator.dismissDialog()
                            f.handleErrorWithDialog(w.throwable, null)
                        }
                    }
                }
                else -> {
                    // The loading state needs no work for the participants list.
                    when (w) {
                        is Resource2.Loading<*> -> {
                        }
                        is Resource2.Success<*> -> {
                            val f = s as SelectParticipantsFragment
                            f.binding.swipeRefresh.isRefreshing = false
                            LoadingIndicator.removeLoadingDots(f.binding.root)
                            // If the data is null or not a response, participants becomes null
                            // before the rebuild.
                            f.viewModel.participants = (w.data as UserExtraParticipantsResponse?)?.userExtraParticipants
                            // When no course is set, the list is built for course id 0.
                            f.viewModel.buildParticipants(f.viewModel.course?.id ?: 0)
                        }
                        is Resource2.Error<*> -> {
                            val f = s as SelectParticipantsFragment
                            f.binding.swipeRefresh.isRefreshing = false
                            LoadingIndicator.removeLoadingDots(f.binding.root)
                            ToastHelper.show(w.throwable, f.requireContext(), Toast.LENGTH_LONG)
                        }
                    }
                }
            }
        }
    }
