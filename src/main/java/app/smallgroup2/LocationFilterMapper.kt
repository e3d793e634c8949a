package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.checkin.ui.Listing
import app.model.SmallGroup

/** The group list's pages, from the listing the search publishes. */
class LocationFilterMapper : (Listing<SmallGroup>) -> LiveData<PagedList<SmallGroup>> {
    override fun invoke(listing: Listing<SmallGroup>): LiveData<PagedList<SmallGroup>> = listing.pagedList
}
