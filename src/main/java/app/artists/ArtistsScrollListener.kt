package app.artists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ArtistsScrollListener(
    val fragment: ArtistsFragment,
) : RecyclerView.OnScrollListener() {

    /**
     * This runs on every scroll event, so the checks below decide whether a page request is sent.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (fragment.viewModel.hasMore && !fragment.viewModel.isLoading) {
            val llm =
                recyclerView.layoutManager as LinearLayoutManager
            val firstItemPos = llm.findFirstVisibleItemPosition()
            val lastVisibleItemPos = llm.findLastVisibleItemPosition()
            // With 100 items, 70 from findLastVisibleItemPosition() and pageSize 30, 100 - 70 = 30 passes the distance
            // check.
            val totalItemCount = llm.itemCount

            // Check if the last visible item is near the end of the list
            // and the first visible item is not the first item in the list
            if (totalItemCount - lastVisibleItemPos <= fragment.viewModel.pageSize && firstItemPos > 0) {

                // Near the end of the list, load the next page
                fragment.viewModel.loadArtists(++fragment.viewModel.page)
            }

        }


    }


}
