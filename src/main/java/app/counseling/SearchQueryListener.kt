/*
 * Turns search box input into reloads. Submitting sets the query and reloads page 1, while
 * clearing the text resets the query to empty and reloads; non-blank edits load nothing. Both
 * callbacks return true.
 */
package app.counseling

import androidx.appcompat.widget.SearchView

class SearchQueryListener(private val fragment: CounselingFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        val viewModel: CounselingViewModel = fragment.viewModel
        viewModel.page = 1;
        viewModel.query = query;
        viewModel.loadPage(1)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isNullOrBlank()) {
            val viewModel: CounselingViewModel = fragment.viewModel
            viewModel.page = 1;
            viewModel.query = "";
            viewModel.loadPage(1)
        }
        return true
    }
}
