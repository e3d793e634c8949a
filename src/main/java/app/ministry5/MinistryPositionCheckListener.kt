/*
 * Mirrors a checkbox's state into the view-model selection of ministry positions, adding the
 * position on check and removing it on uncheck.
 */
package app.ministry5

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryPosition

class MinistryPositionCheckListener(
    private val holder: MinistryPositionAdapter,
    val position: MinistryPosition
): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

        if (isChecked) {

            // The add runs only when find returns null, so an equal position is never added twice.
            holder.listener.viewModel.selectedPositions.find { it == position } ?: holder.listener.viewModel.selectedPositions.add(position)

        } else {

            holder.listener.viewModel.selectedPositions.find { it == position }?.let {

                holder.listener.viewModel.selectedPositions.remove(position)

            }

        }

    }

}
