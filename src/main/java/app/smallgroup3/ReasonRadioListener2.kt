/*
 * Shows the free-text name field only while the radio_other option is checked, and hides it for
 * every other reason.
 */
package app.smallgroup3

import id_.norrilor.android.R
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class ReasonRadioListener2(private val fragment: DeclinePartnerFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Looks up the checked button by id in the fragment's view so that its id can be compared
        // with radio_other.
        val radio = fragment.requireView().findViewById<RadioButton>(checkedId)
        if (radio!!.id == R.id.radio_other) {
            fragment.binding!!.nameField.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the field takes no space in the layout.
            fragment.binding!!.nameField.visibility = View.GONE
        }
    }
}
