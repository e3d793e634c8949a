package app.profile2

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ticket.TicketCompanionFragment

/**
 * Observes a request's Resource2 state for the screen [kind] names. Kind 2 is adding a registered
 * user as a companion (TicketCompanionFragment): a loading dialog while it runs; on success the
 * server's message, and closing it returns to the previous screen; the error in a dialog when it
 * fails.
 */
class EventObserver(private val fragment: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val target = fragment as TicketCompanionFragment
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(target)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.showSuccessDialog(state.message, onComplete = {
                            target.requireActivity().supportFragmentManager.popBackStack()
                        })
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
        }
    }
}
