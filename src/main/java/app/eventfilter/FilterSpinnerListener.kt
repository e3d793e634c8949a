/*
 * Spinner listener that looks up the chosen item's text among the fragment's level options and
 * picks one of two messages by that option's id.
 */
package app.eventfilter

import android.view.View
import android.widget.AdapterView
import id_.norrilor.android.R

class FilterSpinnerListener(
    private val fragment: FilterDialogFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = parent?.getItemAtPosition(position).toString()
        val option = fragment.findOptionInLevels(selected)
        // Ids above 8 or exactly -1 show allClassesDesc: id 9 or -1 does, id 8 does not, and no
        // match counts as id 0.
        if (option?.id ?: 0 > 8  || (option?.id == -1)) {
            fragment.binding!!.messageText.text = fragment.getString(R.string.allClassesDesc)
        } else {
            fragment.binding!!.messageText.text = fragment.getString(R.string.areYouLooking)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }
}
