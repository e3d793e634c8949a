/*
 * Shows the form's input field only while radio_group_option1 is checked, and hides it for any
 * other choice.
 */
package app.family.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.R

class InviteTypeListener(private val fragment: CancelInviteFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An id that matches no view in the activity gives null, and null hides the field.
        val radioButton = fragment.requireActivity().findViewById<RadioButton>(checkedId)
        fragment.binding!!.inputField.visibility = if (R.id.radio_group_option1 == radioButton?.id) View.VISIBLE else View.GONE
    }
}
