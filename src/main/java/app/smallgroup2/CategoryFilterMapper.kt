package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.checkin.ui.Listing
import app.model.SmallGroup

/** The load state of every page of the group list, from the listing the search publishes. */
class CategoryFilterMapper : (Listing<SmallGroup>) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listing: Listing<SmallGroup>): LiveData<Any?> = listing.networkState as LiveData<Any?>
}
