/*
 * Function object run for a screen action whose result depends on the mode. With mode 0 it
 * launches a submission on the ParticipantsFragment's view model and returns Unit. With any other
 * mode it returns the AppPreferences instance for the CameraScanFragment's context, so callers
 * must cast the Any? result.
 */
package attendees

import androidx.lifecycle.viewModelScope
import app.checkin.CameraScanFragment
import app.data.dao.AppPreferences
import app.ui.BaseFragment
import kotlinx.coroutines.launch

class ScreenActionFunction(
    val fragment: BaseFragment,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (fragment as ParticipantsFragment).apply {
                    // Submits either the typed text or the current attendee list.
                    if (binding.thirdButton.isSelected) {
                        // ModeToggleListener selects thirdButton when it shows the text field, so
                        // that state decides the input. Exactly one of the two submitAttendees
                        // arguments is non-null.
                        val text = binding.field.text.toString()
                        viewModel.apply {
                            // The coroutine runs in viewModelScope, so it belongs to the view
                            // model and not to the fragment view.
                            viewModelScope.launch {
                                submitAttendees(null, text)
                            }
                        }

                    } else {
                        val list = viewModel.attendeesLiveData.value
                        viewModel.apply {
                            viewModelScope.launch {
                                submitAttendees(list, null)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> return (fragment as CameraScanFragment).run {
                AppPreferences.getInstance(
                    requireContext()
                )
            }
        }
    }
}
