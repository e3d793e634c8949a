package app.profile2

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Shows the profile picture save on ProfilePictureFragment: the blocking dialog while it runs,
 * then the server's message (closing the screen) or the error.
 */
class ProfileUpdateObserver(private val fragment: ProfilePictureFragment) : Observer<Resource2<Any>> {
    override fun onChanged(value: Resource2<Any>) {
        when (value) {
            is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
            is Resource2.Success -> {
                LoadingIndicator.dismissDialog()
                fragment.showSuccessDialog(value.message, null) {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                }
            }
            is Resource2.Error -> {
                LoadingIndicator.dismissDialog()
                fragment.handleErrorWithDialog(value.throwable, null)
            }
        }
    }
}
