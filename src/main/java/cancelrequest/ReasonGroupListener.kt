/*
 * Shows the lock field while the button with id reason_other is checked and removes it otherwise,
 * so free text is entered only for that choice.
 */
package cancelrequest

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import id_.norrilor.android.R

class ReasonGroupListener(private val fragment: CancelRequestFragment) :
    OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButton = fragment.requireView().findViewById<RadioButton>(checkedId)
        if (radioButton!!.id == R.id.reason_other) {
            fragment.binding!!.lock.visibility = View.VISIBLE
        } else {
            // GONE also frees the field's layout space, which INVISIBLE would keep.
            fragment.binding!!.lock.visibility = View.GONE
        }
    }
}
