package id_.norrilor.android.feature.common

import app.ui.BaseFragment

/** A screen that submits something and tells the user how it went. */
abstract class ActionFragment : BaseFragment() {
    /** [status] is the server's result status of the submission. */
    open fun showSuccess(message: String?, status: Int, onDone: () -> Unit) {
        BaseFragment.showMessage(this, message, null, onDone)
    }

    open fun showFailure(message: String?, onDone: () -> Unit) {
        showError(message, onDone)
    }
}
