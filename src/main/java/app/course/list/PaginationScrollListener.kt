/*
 * Loads the next page of search results as the list nears its end by incrementing the view model
 * page and launching a search for that page.
 */
package app.course.list

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * "Scroll down" pagination helper.
 */
class PaginationScrollListener(private val parent: FamilyUserAddFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val vm = parent.viewModel
        // Skipped while the view model reports loaded or refreshing, so scrolling during a fetch
        // does not start another one.
        if (!vm.loaded && !vm.refreshing) {
            val llm = recyclerView.layoutManager as LinearLayoutManager
            val total = llm.itemCount
            val lastVisible = llm.findLastVisibleItemPosition()
            val firstVisible = llm.findFirstVisibleItemPosition()
            val pageSize = vm.pageSize
            val numToLoad = total - lastVisible
            // For example, 40 items with the last visible row at 32 and pageSize 10 gives 8 ≤ 10,
            // so the next page loads; firstVisible > 0 requires the list to have scrolled past its
            // first row.
            if (numToLoad <= pageSize && firstVisible > 0) {
                vm.page++
                val query = vm.query
                val page = vm.page
                vm.viewModelScope.launch(block = ApplySearchCoroutine(vm, page, query))
            }
        }
    }
}
