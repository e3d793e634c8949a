package app.pin

import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Shows the change-PIN request's state on its screen: a blocking dialog while it runs, the
 * server's message on success (closing the screen), the error dialog on failure. Null (the cleared
 * value) shows nothing.
 */
fun Resource2<*>?.change(fragment: ChangePinFragment) {
    when (this) {
        is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
        is Resource2.Success -> {
            LoadingIndicator.dismissDialog()
            fragment.showSuccessDialog(message, null, null) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
        is Resource2.Error -> {
            LoadingIndicator.dismissDialog()
            fragment.handleErrorWithDialog(throwable, null)
        }
        null -> {}
    }
}
