/*
 * Keeps viewModel.selectedGroups in step with one group's checkbox. Checking adds the group if no
 * equal one is present, and unchecking removes it, so this path never adds a duplicate.
 */
package app.ministry5

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryGroup

class GroupCheckedListener(val fragment: MinistryGroupAdapter,
                                      val group: MinistryGroup): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.listener.viewModel
        val selectedGroup = viewModel.selectedGroups.firstOrNull {
            it == group
        }

        if (isChecked) {
            if (selectedGroup == null) {
                viewModel.selectedGroups.add(group)
            }
        } else {
            if (selectedGroup != null) {
                viewModel.selectedGroups.remove(group)
            }
        }
    }
}
