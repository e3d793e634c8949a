package app.nextgen.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.R

/**
 * Shows the text field only while the review option is checked.
 */
class RequestTypeCheckListener(private val fragment: TransitionDetailFragment) : RadioGroup.OnCheckedChangeListener {

    /**
     * Any checked option other than review hides the field with GONE, so it takes no layout space.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Check which radio button was clicked
        val request = fragment.requireView().findViewById<RadioButton>(checkedId)!!.id
        if (request == R.id.review) {
            // binding is set only between onCreateView and onDestroyView, and this callback relies
            // on that.
            fragment.binding!!.field.visibility = View.VISIBLE
        } else {
            fragment.binding!!.field.visibility = View.GONE
        }
    }
}
