package app.pin

import app.menu.Resource2

/**
 * Shows the check of the current PIN on the change-PIN screen as its result handler does
 * (ResultHandler2 kind 0): a blocking dialog while it runs, then the new PIN's entry (from_change_pin)
 * on success, the error dialog on failure. Null (the cleared value) shows nothing.
 */
fun Resource2<*>?.change(fragment: ChangePinFragment) {
    if (this != null) ResultHandler2(0, fragment).invoke(this)
}
