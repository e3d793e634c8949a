/*
 * Whenever the observed church is non-null, sets the form's first field label to the
 * small-group-name template filled with the church's name; a null church leaves the label
 * unchanged.
 */
package app.enrollment

import androidx.lifecycle.Observer
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Church

class ChurchNameObserver(private val fragment: SmallGroupFormFragment) : Observer<Church?> {

    override fun onChanged(t: Church?) {
        if (t != null) {
            val name = fragment.requireContext().getString(R.string.template_small_group_name, t.name)
            fragment.binding!!.field1.setLabel(name, null)
        }
    }
}
