/*
 * Turns each load status into which one of the loading dots, empty page or list is shown. It also
 * stops the pull-to-refresh spinner for loaded, empty and failed results. Values arrive untyped
 * from LiveData and are cast to CourseHistoryEvent first. Any other status leaves the views as
 * they are.
 */
package inbox

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.checkin.ui.CourseHistoryEvent
import id_.norrilor.android.R

internal class InboxLoadStateObserver(
    private val fragment: InboxFragment
) : (CourseHistoryEvent) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a non-null CourseHistoryEvent; anything else makes this cast throw.
        invoke(value as CourseHistoryEvent)
    }

    override fun invoke(value: CourseHistoryEvent) {
        when (value.status) {
            CourseHistoryEvent.Status.LOADING -> bindLoading(fragment)
            CourseHistoryEvent.Status.LOADED -> bindList(fragment)
            CourseHistoryEvent.Status.EMPTY -> bindEmpty(fragment)
            CourseHistoryEvent.Status.FAILED -> bindError(fragment)
            else -> {}
        }
    }

    // While pull-to-refresh is active its own indicator is shown instead of the loading dots.
    private fun bindLoading(fragment: InboxFragment) = with(fragment.binding!!) {
        // Returning early leaves the list and the empty page as they were while the refresh
        // spinner is already showing.
        if (swipeRefresh.isRefreshing) return@with
        loadingDots.isVisible = true
        emptyPage.isVisible = false
        recyclerView.isVisible = false
    }

    private fun bindError(fragment: InboxFragment) = with(fragment.binding!!) {
        swipeRefresh.isRefreshing = false

        // Only the second element of the pair returned for a generic Exception is used as the body
        // text.
        val errorMessage = fragment.resolveErrorMessage(Exception()).second
        emptyPage.apply {
            setIllu(0)
            setBodyText(errorMessage)
            isVisible = true
        }

        loadingDots.isVisible = false
        recyclerView.isVisible = false
    }

    private fun bindEmpty(fragment: InboxFragment) = with(fragment.binding!!) {
        swipeRefresh.isRefreshing = false

        emptyPage.apply {
            setIllu(R.drawable.inbox_empty)
            setBodyText("There is no news.")
            isVisible = true
        }

        loadingDots.isVisible = false
        recyclerView.isVisible = false
    }

    private fun bindList(fragment: InboxFragment) = with(fragment.binding!!) {
        swipeRefresh.isRefreshing = false
        recyclerView.isVisible = true

        emptyPage.isVisible = false
        loadingDots.isVisible = false
    }
}
