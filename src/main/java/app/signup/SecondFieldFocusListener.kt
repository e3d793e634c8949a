/*
 * Handles focus on the code field of SignUpFragment5. Gaining focus resets the view-model state
 * and hides the code feedback views and the next button. Losing focus calls submitPhoneNumber,
 * which checks the typed code. The binding!! reads throw if this runs after onDestroyView.
 */
package app.signup

import android.view.View

internal class SecondFieldFocusListener(
        private val viewModelOwner: SignUpFragment5
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            viewModelOwner.getViewModel().resetState()
            viewModelOwner.binding!!.codeIcon.visibility = View.GONE
            viewModelOwner.binding!!.codeStatusText.visibility = View.GONE
            viewModelOwner.binding!!.codeHintText.visibility = View.GONE
            viewModelOwner.binding!!.submitButton.visibility = View.GONE

        } else {
            viewModelOwner.submitPhoneNumber()
        }
    }
}
