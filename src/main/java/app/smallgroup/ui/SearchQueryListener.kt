/*
 * Keeps the view model's query in step with the search field and, on submit, cancels any running
 * load and starts page 1 for the submitted text.
 */
package app.smallgroup.ui

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchQueryListener(
  private val fragment: AddMemberSearchFragment,
) : SearchView.OnQueryTextListener {
  override fun onQueryTextChange(newText: String): Boolean {
    // Stores the trimmed text without loading, whereas submit stores the untrimmed string.
    fragment.viewModel.query = newText.trim()

    if(newText.isBlank()) {
      // a blank query triggers no reload
    }

    return true
  }

  override fun onQueryTextSubmit(query: String): Boolean {
    fragment.viewModel.apply {
      page = 1
      this.query = query

      searchJob?.cancel()
      searchJob = viewModelScope.launch(block = LoadPageCoroutine(this, page, query))
    }

    return true
  }
}
