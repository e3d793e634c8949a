/*
 * Toggles a row's checkbox when the row is tapped, only for eligible positions; a null eligibility
 * counts as not eligible.
 */
package ministry.ui

import android.view.View
import id_.norrilor.android.data.model.MinistryPosition

internal class PositionRowClickListener(
    val position: MinistryPosition,
    private val viewHolder: PositionAdapter.PositionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position.eligibleStatus == true) {
            viewHolder.binding.checkBox.let { checkBox -> checkBox.isChecked = !checkBox.isChecked }
        }
    }
}
