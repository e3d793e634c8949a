/*
 * Handles one checkbox toggle by kind. Kind 0 adds or removes the activity's subtitle as a
 * reference through its view model, and any other kind shows or hides the fragment's details
 * layout.
 */
package app.devotion

import android.view.View
import android.widget.CompoundButton
import app.program.TicketSummaryFragment
import id_.norrilor.android.feature.devotion.DevotionDetailActivity

/** Checked-change listener for the devotion detail screen (kind 0) and [TicketSummaryFragment] (other kinds). */
class DevotionCheckedListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // A target of the wrong type for the kind fails with ClassCastException when the
                // box toggles, not when the listener is built.
                val activity = target as DevotionDetailActivity
                if (isChecked) {
                    activity.viewModel.addReference(activity.subtitle)
                } else {
                    activity.viewModel.removeReference(activity.subtitle)
                }
            }
            else -> {
                // The !! throws if _binding is null at the moment the box toggles.
                val binding = (target as TicketSummaryFragment)._binding!!
                // Checked hides the details (GONE), and unchecked shows them (VISIBLE).
                binding.detailsLayout.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
        }
    }
}
