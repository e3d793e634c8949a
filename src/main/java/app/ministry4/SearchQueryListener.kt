/*
 * Drives member searches from a search view: submitting stores the query and restarts at page one,
 * and blanking the text reruns the search with an empty query.
 */
package app.ministry4

import androidx.appcompat.widget.SearchView

class SearchQueryListener(
		val fragment: SelectMemberFragment
) : SearchView.OnQueryTextListener {

	override fun onQueryTextSubmit(query: String): Boolean {
		fragment.viewModel.page = 1
		fragment.viewModel.query = query
		SelectMemberViewModel.search(fragment.viewModel)
		return true
	}

	override fun onQueryTextChange(newText: String): Boolean {
		if (newText.isBlank()) {
			fragment.viewModel.page = 1
			fragment.viewModel.query = ""
			SelectMemberViewModel.search(fragment.viewModel)
		}

		// Returning true marks each text change as handled, including non-blank edits that trigger
		// no search.
		return true
	}
}
