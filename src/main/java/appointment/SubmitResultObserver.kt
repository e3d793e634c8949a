package appointment

import androidx.lifecycle.Observer
import app.menu.Resource2

/**
 * The appointment form's save result: the submit button waits while it runs, a success leaves the
 * form, an error is shown in a dialog and the form stays open.
 */
class SubmitResultObserver(private val fragment: AppointmentDetailFragment) : Observer<Resource2<*>?> {
    override fun onChanged(value: Resource2<*>?) {
        fragment.observeForSubmitButton(value, fragment.binding.submitButton, fragment.binding.progressBar) {
            fragment.parentFragmentManager.popBackStack()
        }
        if (value is Resource2.Error<*>) fragment.handleErrorWithDialog(value.throwable)
    }
}
