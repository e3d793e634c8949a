/*
 * Performs one of two cancel actions selected by kind. Kind 0 leaves the DocumentFragment screen.
 * Any other kind checks a cancellation reason on a CancelInvitationFragment and launches a request
 * carrying that reason. The owner is cast to whichever type the kind expects, so an owner of the
 * other type throws ClassCastException.
 */
package app.ministry5

import id_.norrilor.android.R
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.inject.CancelInvitationFragment
import app.inject.CancelRequestCoroutine
import app.ui.BaseFragment

class CancelActions(private val owner: BaseFragment, private val kind: Int) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val fragment = owner as DocumentFragment
                // With no back stack entry to pop, the whole activity is finished instead.
                if (fragment.requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                }
            }
            else -> {
                val fragment = owner as CancelInvitationFragment
                var comment: String
                fragment.binding!!.run {
                    val selectedOptionId = radioGroup.checkedRadioButtonId
                    val selectedOption = fragment.requireView().findViewById<RadioButton>(selectedOptionId)

                    // When no button is checked, the id is -1 and the lookup returns null. That
                    // case and the other option both need typed text; without it an error is shown
                    // and nothing is launched.
                    if (selectedOption == null || selectedOptionId == R.id.radioOptOther) {
                        if (formField.text.isNullOrBlank()) {
                            fragment.showErrorDialog(
                                message = "Please choose the reason of your cancellation to give us feedback. Thank you!"
                            )
                            return
                        }
                    }

                    val sr: RadioButton? = fragment.requireView().findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                    // A checked button's label takes priority. With no button checked, the typed
                    // text becomes the comment, and the check above has already made sure it is
                    // not blank.
                    comment = sr?.text?.toString() ?: formField.text.toString()
                    // When the label equals "other" ignoring case, the typed text replaces the
                    // label as the comment.
                    if (comment.equals("other", true)) {
                        comment = formField.text.toString()
                        if (comment.isBlank()) {
                            fragment.showErrorDialog(
                                message = "Please input reason of your cancellation to give us feedback. Thank you!"
                            )
                            return
                        }
                    }
                }
                // Reached only when validation has passed.
                CoroutineBuilders.launch(fragment.viewModel.viewModelScope,
                    block = CancelRequestCoroutine(fragment.viewModel, comment)
                )
            }
        }
    }

}
