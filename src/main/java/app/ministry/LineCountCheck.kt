/*
 * Decides, once an update's body text has been laid out, whether the card needs a collapse toggle.
 * The adapter posts it to the body view so lineCount reflects the rendered markdown. The update's
 * messageExpanded flag picks the label and whether the body is clipped.
 */
package app.ministry

import android.view.View
import id_.norrilor.android.data.model.MinistryUpdate

class LineCountCheck(
    private val holder: MinistryUpdateAdapter.UpdateViewHolder,
    private val adapter: MinistryUpdateAdapter,
    private val update: MinistryUpdate,
) : Runnable {
    override fun run() {
        val binding = holder.binding
        // Bodies of four or more lines get the toggle, while shorter ones hide it. For example, a
        // 5-line collapsed body is clipped to 3 lines and labelled "See More".
        if (binding.tvMinistryUpdateItemBody.lineCount > 3) {
            binding.tvMinistryUpdateSeeMore.visibility = View.VISIBLE

            if (update.messageExpanded != true) {
                binding.tvMinistryUpdateItemBody.maxLines = 3
            }
            binding.tvMinistryUpdateSeeMore.text =
                if (update.messageExpanded == true) "See Less" else "See More"

            val seeMoreClickListener = SeeMoreClickListener(holder, adapter, update)
            binding.expandArea.setOnClickListener(seeMoreClickListener)
            binding.tvMinistryUpdateItemBody.setOnClickListener(
                MinistryUpdateClickListener(
                    holder,
                    adapter,
                    update
                )
            )
        } else {
            binding.tvMinistryUpdateSeeMore.visibility = View.GONE
        }
    }
}
