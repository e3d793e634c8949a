package app.ministry5

import android.widget.CompoundButton
import id_.norrilor.android.data.model.Ministry

/**
 * Listener to handle checkbox state changes for the adapter.
 * Keeps the view model's selectedMinistries list in sync with user interaction.
 */
internal class MinistryCheckListener(
    private val adapter: MinistryAdapter,
    private val ministry: Ministry
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val selectionList = adapter.fragment.viewModel.selectedMinistries
        // Matching uses ==, so Ministry equality decides duplicates. Writes go to the view model's
        // list, not the adapter's selectedMinistries.
        val existingItem = selectionList.firstOrNull { it == ministry }

        if (isChecked) {
            if (existingItem == null) {
                selectionList.add(ministry)
            }
        } else {
            if (existingItem != null) {
                selectionList.remove(ministry)
            }
        }
    }
}
