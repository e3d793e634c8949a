package app.profile2

import androidx.lifecycle.Observer
import app.applicants.AcceptCandidateFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment

/**
 * Observes a request's Resource2 state for the screen [kind] names. Kind 0 is the phone
 * verification screen (PhoneCodeFragment) checking the entered code: a loading dialog while it
 * runs; on success the server's message, and closing it returns to the previous screen; the error
 * in a dialog when it fails. Kind 1 is AcceptCandidateFragment's accept, alike except that
 * closing the message leaves the screen.
 */
class ChurchResultHandler(
    private val target: BaseFragment,
    private val kind: Int = 0
) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as PhoneCodeFragment
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(state.message, onComplete = {
                            fragment.requireActivity().supportFragmentManager.popBackStack()
                        })
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
            // AcceptCandidateFragment's accept answer: the server's message, and closing it leaves
            // the screen.
            1 -> {
                val fragment = target as AcceptCandidateFragment
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(state.message, onComplete = { fragment.requireActivity().onBackPressed() })
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
            // The class register form (RegisterFragment) watches the stored church; nothing in
            // the form reads it.
            2 -> {}
            else -> throw IllegalStateException("ChurchResultHandler kind $kind has no branch for ${target.javaClass.name}")
        }
    }
}
