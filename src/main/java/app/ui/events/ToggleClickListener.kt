/*
 * Handles a click by kind on an untyped target. Kind 0 casts it to AudioDetailDialog and asks the
 * parent HomeAudioDetailDialog to show the queue. Any other kind casts it to a DocumentViewHolder
 * and toggles its details panel.
 */
package app.ui.events

import android.view.View
import app.program.DocumentApprovalAdapter

class ToggleClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {

            0 -> ((target as AudioDetailDialog).parentFragment as HomeAudioDetailDialog).showQueue()

            else -> {

                val holder = target as DocumentApprovalAdapter.DocumentViewHolder
                // Only VISIBLE collapses the panel. GONE or INVISIBLE expands it, and the arrow
                // turns 180 degrees to match.
                if (holder.binding.detailsLayout.visibility == View.VISIBLE) {
                    val binding = holder.binding
                    binding.expandIcon.rotation = 0f
                    binding.detailsLayout.visibility = View.GONE
                } else {
                    val binding2 = holder.binding
                    binding2.expandIcon.rotation = 180f
                    binding2.detailsLayout.visibility = View.VISIBLE
                }

            }
        }
    }
}
