package app.checkin.ui

import androidx.lifecycle.u_2
import app.paging.SmallGroupPager

/**
 * Groups a pager, its two load states and the refresh and retry callbacks.
 */
data class Listing<T>(
    val pagedList: SmallGroupPager,
    val networkState: u_2<*>,
    val refreshState: u_2<*>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
