package app.ministry7

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryPosition

/**
 * Keeps the screen's picked positions in step with one position's checkbox. Matching uses equals.
 */
class MinistryPositionCheckListener(
        private val fragment: androidx.fragment.app.Fragment,
        private val position: MinistryPosition
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
            // The invite form keeps its picks in selectedPositions, the change-role screen
            // (MinistryDetailFragment) in its view model's positions.
            val selectedPositions = (fragment as? MinistryDetailFragment)?.viewModel?.positions
                ?: (fragment as InviteVolunteerFragment).viewModel.selectedPositions
            val p: MinistryPosition = position
            if (checked) {
                val first: MinistryPosition? =
                    selectedPositions
                        .firstOrNull { it == p }
                // Adds only when absent, so repeated checked callbacks never store duplicates.
                if (first == null) {
                    selectedPositions.add(p)
                }
            } else {
                val first: MinistryPosition? =
                    selectedPositions
                        .firstOrNull { it == p }
                if (first != null) {
                    // Removes the first equal entry only.
                    selectedPositions.remove(p)
                }
            }
        }
    }
