/*
 * Toggles the free-text reason field when the checked option changes: it is visible only for
 * rb_other and GONE, taking no layout space, for any other option.
 */
package app.smallgroup3

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.R

class ReasonRadioListener(private val fragment: CancelRequestFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val selectedId = fragment.requireView().findViewById<RadioButton>(checkedId)!!.id
        if (selectedId == R.id.rb_other) {
            fragment.binding!!.nameField.visibility = View.VISIBLE
        } else {
            fragment.binding!!.nameField.visibility = View.GONE
        }
    }
}
