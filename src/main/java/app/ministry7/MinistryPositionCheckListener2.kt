/*
 * Keeps the detail view model's positions list in step with a checkbox for one MinistryPosition.
 * Checking adds the position unless an equal entry is already there, and unchecking removes it if
 * present, so repeated checks never add duplicates.
 */
package app.ministry7

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryPosition

class MinistryPositionCheckListener2(
    private val fragment: MinistryDetailFragment,
    private val position: MinistryPosition
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        val vm = fragment.viewModel
        val a = vm.positions

        if (isChecked) {
            val x = a.firstOrNull {
                it == position
            }

            if (x == null) {
                a.add(position)
            }

        } else {
            val x = a.firstOrNull {
                it == position
            }

            if (x != null) {
                a.remove(position)
            }
        }
    }
}
