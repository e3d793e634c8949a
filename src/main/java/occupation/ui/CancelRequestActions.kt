package occupation.ui

import app.smallgroup3.CancelRequestFragment
import app.smallgroup3.CancelSubmitAction

/** The confirmed cancel of the request: the screen's own submit (the checked reason, or the typed "other" one). */
fun CancelRequestFragment.onCancelPressed() = CancelSubmitAction(this, 0).invoke()
