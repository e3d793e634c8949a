/*
 * Keeps the fragment view model's selectedPositions in step with one position's checkbox: checking
 * adds the position once, and unchecking removes it.
 */
package app.applicants

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryPosition

class PositionCheckListener(private val fragment: AcceptCandidateFragment, private val position: MinistryPosition): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        val selectedPositions = viewModel.selectedPositions

        val position = position
        if (isChecked) {
            // Matching uses equals, so checking the box again never adds a duplicate.
            val contained = selectedPositions.find { it == position } != null

            if (!contained)  selectedPositions.add(position)
        } else {
            val found = selectedPositions.find { it == position }

            // Removes only the first equal entry.
            if (found != null) selectedPositions.remove(position)
        }
    }
}
