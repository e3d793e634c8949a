/*
 * Feeds search view input to the view model: submitting sets the query and page one, and blank
 * text resets the query, then both call refresh().
 */
package app.ministry4

import androidx.appcompat.widget.SearchView

class SearchTextListener(
		val fragment: SelectMemberFragment2
) : SearchView.OnQueryTextListener {

	override fun onQueryTextSubmit(query: String): Boolean {
		fragment.viewModel.page = 1
		fragment.viewModel.query = query
		fragment.viewModel.refresh()
		return true
	}

	override fun onQueryTextChange(newText: String): Boolean {
		if (newText.isBlank()) {
			fragment.viewModel.page = 1
			fragment.viewModel.query = ""
			fragment.viewModel.refresh()
		}

		return true
	}
}
