/*
 * Dispatches one click to one of four actions, chosen by the integer code, on the object the
 * listener holds. Code 0 opens the PIN change screen from a settings fragment. Code 1 validates a
 * form field and starts a username check. Code 2 loads support categories, and any other code
 * calls update. The held object is cast to the type each code expects, so a mismatched pairing
 * fails with ClassCastException only when the view is clicked.
 */
package app.profile

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.form.EditProfileFragment
import app.form.getTrimmedText
import app.program.inject.ProgramTypeUpdater
import id_.norrilor.android.feature.pin.PinChangeActivity
import kotlinx.coroutines.launch
import support.SupportMyRequestsFragment
class ActionClickListener(
    private val repository: Any,
    private val viewModel: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0, 1 and 2 have their own branches; negative or larger values all fall through to
        // the update branch.
        when (viewModel) {
            0 -> {
                val fragment = repository as SettingsFragment
                val intent = Intent(fragment.activity, PinChangeActivity::class.java)
                fragment.startActivity(intent)
            }
            1 -> {
                val fragment = repository as EditProfileFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.currentFocus?.clearFocus()
                }
                val formBinding = fragment.binding

                val formField = formBinding!!.formField
                val text = formField.getTrimmedText()

                val viewModel = fragment.getViewModel()
                val mutableValue = viewModel.usernameMutable
                // A null or blank trimmed text only sets the error message and launches nothing;
                // otherwise the message is cleared and isLoading is raised before the check
                // starts.
                if (text.isNullOrBlank()) {
                    mutableValue.value = "Please input email or phone number"
                } else {
                    mutableValue.value = ""
                    viewModel.isLoading.value = true

                    // The check runs in the view model's scope, so it outlives this click and is
                    // cancelled only when that view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.checkUsername(text)
                    }
                }
            }
            2 -> {
                val viewModel = (repository as SupportMyRequestsFragment).viewModel

                viewModel.viewModelScope.launch {
                    viewModel.loadCategories()
                }
            }
            else -> {
                val programTypeUpdater = repository as ProgramTypeUpdater

                programTypeUpdater.update()
            }
        }
    }
}
