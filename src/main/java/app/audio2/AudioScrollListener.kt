/*
 * Asks the view model for the next page when the user scrolls near the end of the list, unless a
 * load is running or the last page has been reached.
 */
package app.audio2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AudioScrollListener(val fragment: AudioListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(fragment.audioViewModel) {
            if (!isLoading && !isLastPage) {
                with(recyclerView.layoutManager as LinearLayoutManager) {
                    val firstVisibleItemPosition = findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = findLastVisibleItemPosition()
                    // The cast accepts the fragment's GridLayoutManager, which is a subclass.
                    // firstVisible > 0 requires the list to have scrolled past its first row.
                    if (itemCount - lastVisibleItemPosition <= threshold && firstVisibleItemPosition > 0) {
                        loadAudios(++page)
                    }
                }
            }
        }
    }
}
