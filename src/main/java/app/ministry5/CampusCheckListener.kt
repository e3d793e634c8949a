/*
 * Keeps the view model's selectedCampuses list in step with one campus checkbox: checking adds the
 * campus, unchecking removes it.
 */
package app.ministry5

import android.widget.CompoundButton
import id_.norrilor.android.data.model.MinistryCampus

class CampusCheckListener(
    val adapter: CampusListAdapter,
    val campus: MinistryCampus
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(check: CompoundButton, selected: Boolean) {
        if (selected) {
            // The find guard stops a campus from being added twice.
            adapter.fragment.viewModel.selectedCampuses
                .find { it == campus }
                ?: adapter.fragment.viewModel.selectedCampuses.add(campus)
            return
        }
        adapter.fragment.viewModel.selectedCampuses
            .find { it == campus }
            ?.let { adapter.fragment.viewModel.selectedCampuses.remove(campus) }
    }
}
