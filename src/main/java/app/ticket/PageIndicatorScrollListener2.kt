/*
 * On each scroll, updates the coupon dialog's page text and its previous and next buttons from the
 * last visible item of the list this listener was built for. Each call replaces the buttons' click
 * listeners with ones that carry the current position.
 */
package app.ticket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class PageIndicatorScrollListener2(recyclerView : RecyclerView, ticketDialog : MealsCouponDialogFragment) : RecyclerView.OnScrollListener() {
    private val recyclerView : RecyclerView
    private val ticketDialog : MealsCouponDialogFragment

    init {
        this.recyclerView = recyclerView
        this.ticketDialog = ticketDialog
    }

    override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // Converts the zero-based position to a one-based page number. With 3 items and the last
        // one visible, position 2 becomes 3, which gives "3 of 3" and hides the next button.
        val position = manager.findLastVisibleItemPosition() + 1
        // Item count and page buttons use the list this listener was created for.
        val itemCount = this.recyclerView.adapter?.itemCount ?: 0
        val text = "$position of $itemCount"
        ticketDialog.binding!!.pageIndicator.text = text

        val previousButton = ticketDialog.binding!!.previousButton
        previousButton.visibility = if (position > 1) View.VISIBLE else View.GONE
        previousButton.setOnClickListener(ScrollBackClickListener2(this.recyclerView, position))

        val nextButton = ticketDialog.binding!!.nextButton
        nextButton.visibility = if (position < itemCount) View.VISIBLE else View.GONE
        nextButton.setOnClickListener(ScrollToClickListener2(this.recyclerView, position))
    }
}
