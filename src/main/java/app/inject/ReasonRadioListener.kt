/*
 * Shows the free-text reason field secondView only while the option with id reason_other_option is
 * checked, and hides it with GONE for every other option.
 */
package app.inject

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ministry6.RegistrationFragment
import id_.norrilor.android.R

class ReasonRadioListener(private val fragment: RegistrationFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // checkedId must name a RadioButton inside the fragment's view, or the !! throws.
        val checkedItem = fragment.requireView().findViewById<RadioButton>(checkedId)!!
        // the text field is only shown for the option with this id
        val isOther = checkedItem.id == R.id.reason_other_option
        val newVisibility = if (isOther) View.VISIBLE else View.GONE
        fragment.binding!!.secondView.visibility = newVisibility
    }
}
