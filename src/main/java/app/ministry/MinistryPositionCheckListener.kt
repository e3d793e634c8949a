package app.ministry

import android.widget.CompoundButton
import app.ministry7.MinistryDetailFragment
import id_.norrilor.android.data.model.MinistryPosition

/**
 * A position's checkbox on the ministry member's role screen: checking adds [position] to the
 * positions the save sends, unchecking removes it.
 */
class MinistryPositionCheckListener(
    private val fragment: MinistryDetailFragment,
    private val position: MinistryPosition
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val positions = fragment.viewModel.positions
        if (isChecked) {
            positions.add(position)
        } else {
            positions.remove(position)
        }
    }
}
