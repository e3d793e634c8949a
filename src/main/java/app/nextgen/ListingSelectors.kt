package app.nextgen

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.checkin.ui.Listing
import id_.norrilor.android.data.model.NextGen

/** A group search listing's pages. */
class PagedListSelector : (Listing<NextGen>) -> LiveData<PagedList<NextGen>> {
    override fun invoke(listing: Listing<NextGen>) = listing.pagedList
}

/** A group search listing's network state. */
class NetworkStateSelector : (Listing<NextGen>) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listing: Listing<NextGen>) = listing.networkState as LiveData<Any?>
}

/** A group search listing's refresh state. */
class RefreshStateSelector : (Listing<NextGen>) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listing: Listing<NextGen>) = listing.refreshState as LiveData<Any?>
}
