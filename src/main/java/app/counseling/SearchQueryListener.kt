package app.counseling

import androidx.appcompat.widget.SearchView
import app.text.StringUtils2

class SearchQueryListener(private val fragment: CounselingFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        val viewModel: CounselingViewModel = fragment.viewModel
        viewModel.page = 1;
        viewModel.query = query;
        viewModel.loadPage(1)
        // Returning true marks the submit as handled.
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Only a blank query resets the list. Other keystrokes wait for submit.
        if (StringUtils2.isBlank(newText)) {
            val viewModel: CounselingViewModel = fragment.viewModel
            viewModel.page = 1;
            viewModel.query = "";
            viewModel.loadPage(1)
        }
        return true
    }
}
