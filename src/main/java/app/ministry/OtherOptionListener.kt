/*
 * Shows the free-text otherOptionField only while the radio button with id other_option is
 * checked, and hides it for any other choice in the group.
 */
package app.ministry

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.R

class OtherOptionListener(
    private val target: RequestFragment,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val view = target.binding!!.root.findViewById<RadioButton>(checkedId)!!
        // The view was found by checkedId, so this check is the same as comparing checkedId with
        // other_option.
        if (view.id == R.id.other_option) {
            target.binding!!.otherOptionField.visibility = View.VISIBLE
        } else {
            target.binding!!.otherOptionField.visibility = View.GONE
        }
    }
}
