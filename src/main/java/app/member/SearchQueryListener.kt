package app.member

import androidx.appcompat.widget.SearchView

class SearchQueryListener(private val fragment: MemberInviteFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        // Update search query in the view model based on user input
        fragment.viewModel.query = newText.trim().toString()

        // Blank text is reported as handled; other changes are not.
        return newText.isBlank()
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Handle search query submission
        fragment.viewModel.leadSearchTerm(query)
        // false lets SearchView run its default submit action.
        return false
    }

}
