package app.ministry7

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryPosition

/**
 * Keeps selectedPositions in step with one position's checkbox. Matching uses equals.
 */
class MinistryPositionCheckListener(
        private val fragment: InviteVolunteerFragment,
        private val position: MinistryPosition
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
            val f: InviteVolunteerFragment = fragment
            val b: Boolean = checked
            val p: MinistryPosition = position
            if (b) {
                val first: MinistryPosition? =
                    f.viewModel.selectedPositions
                        .firstOrNull { it == p }
                // Adds only when absent, so repeated checked callbacks never store duplicates.
                if (first == null) {
                    f.viewModel.selectedPositions.add(p)
                }
            } else {
                val first: MinistryPosition? =
                    f.viewModel.selectedPositions
                        .firstOrNull { it == p }
                if (first != null) {
                    // Removes the first equal entry only.
                    f.viewModel.selectedPositions.remove(p)
                }
            }
        }
    }
