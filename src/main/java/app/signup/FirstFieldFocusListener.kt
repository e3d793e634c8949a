/*
 * Handles focus on the name field of SignUpFragment5. Gaining focus resets the view-model state
 * and hides the name feedback views and the next button. Losing focus calls submitEmailAddress,
 * which checks the typed name. The binding!! reads throw if this runs after onDestroyView.
 */
package app.signup

import android.view.View

internal class FirstFieldFocusListener(
        private val viewModelOwner: SignUpFragment5
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            viewModelOwner.getViewModel().resetState()
            viewModelOwner.binding!!.nameIcon.visibility = View.GONE
            viewModelOwner.binding!!.nameStatusText.visibility = View.GONE
            viewModelOwner.binding!!.nameHintText.visibility = View.GONE
            viewModelOwner.binding!!.submitButton.visibility = View.GONE

        } else {
            viewModelOwner.submitEmailAddress()
        }
    }
}
