package app.ticket

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: TicketDetailFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Get current visible position
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Pages are 1-based: a first visible index of 0 shows page 1.
        val currentPage = firstVisibleItem + 1

        // Get total pages
        val totalPages = this.recyclerView.adapter?.itemCount ?: 0

        // Update page indicator
        val pageText = "$currentPage of $totalPages"
        // binding!! throws if scrolling continues after the fragment's binding is cleared.
        fragment.binding!!.pageText.text = pageText

        // Update back button visibility and functionality
        val backButton = fragment.binding!!.backButton
        backButton.visibility = if (currentPage > 1) View.VISIBLE else View.GONE
        backButton.setOnClickListener {
            // currentPage - 2 is the previous item's zero-based index: page 3 scrolls to index 1.
            this.recyclerView.scrollToPosition(currentPage - 2) // Scroll to previous page
        }

        // Update next button visibility and functionality
        val nextButton = fragment.binding!!.nextButton
        nextButton.visibility = if (currentPage < totalPages) View.VISIBLE else View.GONE
        nextButton.setOnClickListener {
            // currentPage as a zero-based index is the next item: page 3 scrolls to index 2.
            this.recyclerView.scrollToPosition(currentPage) // Scroll to next page
        }
    }
}
