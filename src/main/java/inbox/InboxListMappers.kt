package inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import app.checkin.ui.CourseHistoryEvent
import app.checkin.ui.Listing
import id_.norrilor.android.data.model.InboxItem

/** The inbox list's rows: the pages of the current listing. */
class ItemTitlesMapper : (Listing<InboxItem>) -> LiveData<PagedList<InboxItem>> {
    override fun invoke(listing: Listing<InboxItem>): LiveData<PagedList<InboxItem>> = listing.pagedList
}

/** The load state of each page of the current listing (the footer row). */
class ItemDatesMapper : (Listing<InboxItem>) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listing: Listing<InboxItem>): LiveData<Any?> = listing.networkState as LiveData<Any?>
}

/** Whether the first page of the current listing is loading, with the rows loaded so far. */
class InboxListState(val isLoading: Boolean, val items: List<InboxItem>?)

/** The first-page state of the current listing, updated as its rows or its state change. */
class ItemStatesMapper : (Listing<InboxItem>) -> LiveData<InboxListState> {
    override fun invoke(listing: Listing<InboxItem>): LiveData<InboxListState> {
        val state = MediatorLiveData<InboxListState>()
        val update = {
            val loading = (listing.refreshState.value as? CourseHistoryEvent)?.status ==
                CourseHistoryEvent.Status.LOADING
            state.value = InboxListState(loading, listing.pagedList.value)
        }
        state.addSource(listing.pagedList) { update() }
        state.addSource(listing.refreshState) { update() }
        return state
    }
}

/** The status values the inbox list compares its status events with. */
object Status {
    val Loading: app.menu.Resource2<Any> = app.menu.Resource2.Loading()
}
