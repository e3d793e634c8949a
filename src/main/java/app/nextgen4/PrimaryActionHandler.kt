package app.nextgen4

import app.signup.TransitionAction

/** The request detail's main action: after a confirmation, accepts (or approves) the request for its list type. */
class PrimaryActionHandler(private val fragment: TransitionDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.showConfirmationDialog("Are you sure you want to accept this request?", TransitionAction(fragment, 1))
    }
}
