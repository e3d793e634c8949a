package app.profile2

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment

/**
 * Observes a request's Resource2 state for the screen [kind] names. Kind 0 is the phone
 * verification screen (AccountInfoFragment3) re-sending its code: a loading dialog while it runs,
 * the error in a dialog when it fails; AcceptCandidateFragment 1 and NextGenInviteFragment 2 alike.
 * The other kinds' screens (RegisterFragment 3, UserConfirmationFragment 5) have no branch yet.
 */
class ResultObserverHandler(
    private val target: BaseFragment,
    private val kind: Int = 0
) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            // The candidate's ministry positions (1) and the next-gen invite's answer (2) are watched
            // the same way: a loading dialog while they run, the error in a dialog when they fail.
            0, 1, 2 -> {
                val fragment = target
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> LoadingIndicator.dismissDialog()
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
            else -> throw IllegalStateException("ResultObserverHandler kind $kind has no branch for ${target.javaClass.name}")
        }
    }
}
