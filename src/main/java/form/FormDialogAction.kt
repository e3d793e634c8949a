package form

import app.ui.BaseFragment

/**
 * The OK of the message a form screen shows after it was saved: the form closes and the screen
 * before it shows again.
 */
class FormDialogAction(val fragment: BaseFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
