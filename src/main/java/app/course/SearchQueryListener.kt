/*
 * Restarts the task list from page 1 on search: a cleared query reloads with an empty searchQuery,
 * a submitted one reloads with that text, and returning false lets the SearchView keep its default
 * handling.
 */
package app.course

import androidx.appcompat.widget.SearchView
import app.text.StringUtils

class SearchQueryListener(private val fragment: TasksFragment) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        if (StringUtils.isEmpty(newText)) {
            fragment.viewModel.apply {
                page = 1
                searchQuery = ""
                loadPage(page)
            }
        }
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.viewModel.apply {
            page = 1
            searchQuery = query
            loadPage(page)
        }
        return false
    }
}
