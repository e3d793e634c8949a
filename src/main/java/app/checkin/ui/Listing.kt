/*
 * Groups a paged LiveData list with its load states and refresh and retry callbacks.
 */
package app.checkin.ui

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<*>,
    val refreshState: LiveData<*>,
    val refresh: () -> Any?,
    val retry: () -> Any?
)
