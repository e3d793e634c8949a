package app.enrollment

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator

/** The join form's loading flag: true shows the loading dialog over the form, false dismisses it. */
class AutoDismissObserver(private val fragment: SmallGroupFormFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            LoadingIndicator.showDialogForFragment(fragment)
        } else {
            LoadingIndicator.dismissDialog()
        }
    }
}
