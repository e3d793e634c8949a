/*
 * Shows the free-text reason field only while the radio button with the other_radiobutton id is
 * checked, and hides it for any other choice.
 */
package app.ministry8

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.R

class ReasonCheckListener(
    val fragment: CancelRequestFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Finds the button by the checked id anywhere in the fragment's view, not only inside the
        // group.
        val checkedRadioButton = fragment.requireView().findViewById<RadioButton>(checkedId)!!

        // The free-text reason is only shown for the "other" option
        if (checkedRadioButton.id == R.id.other_radiobutton) {
            fragment.binding!!.textField.visibility = View.VISIBLE
        } else {
            fragment.binding!!.textField.visibility = View.GONE
        }
    }
}
