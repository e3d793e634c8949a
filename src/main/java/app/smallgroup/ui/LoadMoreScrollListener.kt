/*
 * Loads the next page of search results when the list nears its end, by incrementing the view
 * model's page and launching LoadPageCoroutine with the current query.
 */
package app.smallgroup.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class LoadMoreScrollListener(
  private val fragment: AddMemberSearchFragment,
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    if (fragment.viewModel.hasMore || fragment.viewModel.isLoading) return

    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    val first = layoutManager.findFirstVisibleItemPosition()
    val last = layoutManager.findLastVisibleItemPosition()
    // Near the end means at most pageSize items lie past the last visible one; e.g. 40 items, last
    // visible 25, pageSize 20 gives 40 − 25 = 15 ≤ 20.
    val isLastItemDisplaying = layoutManager.itemCount - last <= fragment.viewModel.pageSize
    val isScrollingToTop = first > 0

    if (isLastItemDisplaying && isScrollingToTop) {
      fragment.viewModel.apply {
        page += 1
        searchJob = viewModelScope.launch(
          block = LoadPageCoroutine(this, page, fragment.viewModel.query)
        )
      }
    }
  }
}
