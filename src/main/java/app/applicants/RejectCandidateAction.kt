/*
 * Runs one of three callbacks chosen by id, and each one casts owner to the type it expects, so a
 * mismatched owner throws ClassCastException. Id 0 validates the reject form and submits the
 * reason through the view model, 1 clears the login message, and any other id invalidates the
 * current course paging source.
 */
package app.applicants

import id_.norrilor.android.R
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.login.LoginFragment
import app.ui.BaseFragment
import course.history.CoursePagingSource
import course.history.CoursePagingSourceFactory
import kotlinx.coroutines.launch

class RejectCandidateAction(val owner: Any, val id: Int) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                val view = owner as RejectCandidateFragment
                view.binding!!.run {
                    val childId = radioGroup.checkedRadioButtonId
                    // With nothing checked the id is -1 (View.NO_ID), and findViewById returns
                    // null for it, so that case is handled like "other".
                    val radioButton: RadioButton? = view.requireView().findViewById(childId)

                    // Free text is required when no option or the "other" option is checked.
                    if (radioButton == null || radioButton.id == R.id.option_other) {
                        val isEmpty = textField.text?.isBlank() ?: true
                        if (isEmpty) {
                            BaseFragment.showErrorDialog(
                                view, message = "Please choose the reason of your rejection to " +
                                        "give us feedback. Thank you!"
                            )
                            return
                        }
                    }

                    // Takes the checked button's label, or the typed text when no button is
                    // checked. A label reading "other" in any case is replaced by the typed
                    // reason, so label "Other" with text "Too busy" sends "Too busy".
                    val selectedOption = (radioButton?.text?.toString() ?: textField.text.toString()).let {
                        if (it.equals("other", ignoreCase = true)) {
                            val reason = textField.text.toString()
                            if (reason.isBlank()) {
                                BaseFragment.showErrorDialog(
                                    view, message = "Please input reason of your rejection to " +
                                            "give us feedback. Thank you!"
                                )
                                return
                            }
                            reason
                        } else it
                    }

                    val viewModel = view.viewModel
                    // Runs in the view model's scope, so the request continues after the click
                    // handler returns.
                    viewModel.viewModelScope.launch { LoadRequestCountCoroutine(viewModel, selectedOption).loadRequestCount() }
                }
            }

            1 -> {
                val login = owner as LoginFragment
                login.viewModel.message.value = ""
            }

            else -> {                val view =  owner as CoursePagingSourceFactory
                // If there is no current source, nothing is invalidated.
                val dataSource = view.sourceLiveData.value as CoursePagingSource?
                dataSource?.invalidationCallback?.invoke()
            }
        }
    }
}
