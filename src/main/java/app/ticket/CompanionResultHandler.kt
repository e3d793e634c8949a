package app.ticket

import androidx.lifecycle.Observer
import app.menu.Resource2

/**
 * The companion form's answer: once saved the screen closes back to the companion list; a failure
 * is shown in a dialog and the form stays open. Loading is shown through loadingState.
 */
class CompanionResultHandler(private val fragment: FamilyCompanionFragment) : Observer<Resource2<Any>> {
    override fun onChanged(value: Resource2<Any>) {
        when (value) {
            is Resource2.Success -> fragment.requireActivity().supportFragmentManager.popBackStack()
            is Resource2.Error -> fragment.handleErrorWithDialog(value.throwable)
            else -> {}
        }
    }
}
