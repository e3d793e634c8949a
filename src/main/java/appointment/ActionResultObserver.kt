package appointment

import androidx.lifecycle.Observer
import app.menu.Resource2

/**
 * The appointment form's other action (the edit of an existing appointment): same handling as the
 * save, a success leaves the form and an error is shown in a dialog.
 */
class ActionResultObserver(private val fragment: AppointmentDetailFragment) : Observer<Resource2<*>?> {
    override fun onChanged(value: Resource2<*>?) {
        fragment.observeForSubmitButton(value, fragment.binding.saveButton, fragment.binding.progressBar) {
            fragment.parentFragmentManager.popBackStack()
        }
        if (value is Resource2.Error<*>) fragment.handleErrorWithDialog(value.throwable)
    }
}
