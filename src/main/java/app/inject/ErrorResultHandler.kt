package app.inject

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * The cancel-invitation result: a blocking dialog while it runs, then the server's message with
 * a way back, or the error.
 */
class ErrorResultHandler(private val fragment: CancelInvitationFragment) : Observer<Resource2<Any?>> {
    override fun onChanged(value: Resource2<Any?>) {
        when (value) {
            is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
            is Resource2.Success -> {
                LoadingIndicator.dismissDialog()
                fragment.showSuccessDialog(title = value.message, onComplete = {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                })
            }
            is Resource2.Error -> {
                LoadingIndicator.dismissDialog()
                fragment.handleErrorWithDialog(value.throwable)
            }
        }
    }
}
