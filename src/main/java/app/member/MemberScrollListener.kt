/*
 * Loads the next page of search results when the list is scrolled near its end, using the paging
 * state held in the fragment's view model.
 */
package app.member

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class MemberScrollListener(private val fragment: InviteMemberFragment) :
    RecyclerView.OnScrollListener() {
    
    @Override
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // MemberStateHandler sets hasMore true on Loading and false on Success or Error, and sets
        // isLoading true after an empty page. A fetch starts only when both flags are false.
        if (!fragment.viewModel.hasMore && !fragment.viewModel.isLoading) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val pastVisibleItems = layoutManager.findLastVisibleItemPosition()
            val visibleItemCount = layoutManager.itemCount

            // Example: with pageSize 20, 40 items and last visible position 25, 40 − 25 = 15 ≤ 20,
            // so the next page is loaded. firstVisibleItemPosition > 0 skips lists that have not
            // been scrolled past the top row.
            if (visibleItemCount - pastVisibleItems <= fragment.viewModel.pageSize && firstVisibleItemPosition > 0) {
                fragment.viewModel.apply {
                    // Pre-incremented, so the stored page already shows the new number when
                    // MemberStateHandler compares it with 1.
                    val nextPage = ++page
                    val currentQuery = query
                    viewModelScope.launch {
                        loadMembers(this@apply, nextPage, currentQuery)
                    }
                }
            }
        }
    }
}
