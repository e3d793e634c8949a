/*
 * Loads the next participant page when the list is scrolled near its end, advancing the view
 * model's currentPage before calling loadCourses with it.
 */
package app.course

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ParticipantScrollListener (val fragment: ParticipantsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.getViewModel().apply {
            if (!hasMore or isLoading) return

            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = linearLayoutManager.findLastVisibleItemPosition()
            val totalItemCount = linearLayoutManager.itemCount

            // Worked case: with 40 items, last visible position 32 and pageSize 10, 40 - 32 = 8 ≤
            // 10, so the next page loads, but only once the list is scrolled past its first row.
            if (totalItemCount - visibleItemCount <= pageSize && firstVisibleItems > 0) {
                currentPage += 1
                loadCourses(currentPage)

            }

        }

    }

}
