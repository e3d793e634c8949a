/*
 * Handles taps on a card's expand area by passing that row's body view, toggle label and update to
 * MinistryUpdateAdapter.toggleDescription. That call flips the expanded state, label and line
 * limit.
 */
package app.ministry

import android.view.View
import id_.norrilor.android.data.model.MinistryUpdate

class SeeMoreClickListener(
    private val holder: MinistryUpdateAdapter.UpdateViewHolder,
    private val adapter: MinistryUpdateAdapter,
    private val update: MinistryUpdate
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val binding = holder.binding
        MinistryUpdateAdapter.toggleDescription(
            adapter,
            binding.tvMinistryUpdateItemBody,
            binding.tvMinistryUpdateSeeMore,
            update
        )
    }
}
