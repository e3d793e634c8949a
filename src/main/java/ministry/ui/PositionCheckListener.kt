/*
 * Mirrors a position's checkbox into the selected positions of the fragment's view model. Checking
 * adds the position once and unchecking removes it, so repeating either state leaves the list
 * unchanged.
 */
package ministry.ui

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryPosition

internal class PositionCheckListener(
    private val adapter: PositionAdapter,
    val position: MinistryPosition
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val selectedPositions = adapter.fragment.viewModel.selectedPositions
        val existing = selectedPositions.find { it == position }
        if (isChecked) {
            if (existing == null) {
                selectedPositions.add(position)
            }
        } else if (existing != null) {
            selectedPositions.remove(position)
        }
    }
}
