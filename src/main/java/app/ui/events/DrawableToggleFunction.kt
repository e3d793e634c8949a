/*
 * Callback that takes a shuffle flag and sets the matching on or off shuffle icon as the top
 * drawable of the dialog's valueText2.
 */
package app.ui.events

import androidx.core.content.ContextCompat
import id_.norrilor.android.R

class DrawableToggleFunction(
    val fragment: AudioDetailDialog
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument makes this cast throw.
        val isShuffle = p1 as Boolean
        val shuffleDrawable = if (isShuffle) {
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_exo_shuffle_on)
        } else {
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_exo_shuffle_off)
        }
        fragment.binding!!.valueText2.setCompoundDrawablesWithIntrinsicBounds(null, shuffleDrawable, null, null)
    }
}
