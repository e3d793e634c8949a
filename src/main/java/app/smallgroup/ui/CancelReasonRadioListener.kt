/*
 * Toggles the cancel-reason text field: it is visible only while the radio1 button is checked, and
 * hidden for any other choice.
 */
package app.smallgroup.ui

import id_.norrilor.android.R
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class CancelReasonRadioListener(private val fragment: MemberEditFragment) :
	RadioGroup.OnCheckedChangeListener {

	override fun onCheckedChanged(group: RadioGroup, id: Int) {
		val radioButton = fragment.requireView().findViewById<RadioButton>(id)
		// A cleared selection passes id -1, so the lookup returns null and the field is hidden.
		if (radioButton?.id == R.id.radio1) {
			fragment.binding!!.textField.visibility = View.VISIBLE
		} else {
			fragment.binding!!.textField.visibility = View.GONE
		}
	}
}
