package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.checkin.ui.Listing
import app.model.SmallGroup

/** The load state of the group list's first page, from the listing the search publishes. */
class AgeFilterMapper : (Listing<SmallGroup>) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listing: Listing<SmallGroup>): LiveData<Any?> = listing.refreshState as LiveData<Any?>
}
