/*
 * Holds paging and selection state for the companion list and exposes repository results as
 * LiveData. Lambdas such as LoadPageLambda and LoadItemLambda read its repositories, pageSize and
 * categoryId, and write into ticketsLiveData or eventsLiveData. loadingMore and isLastPage are
 * views over loading and hasMore.
 */
package app.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.events.ui.PageRepository
import app.menu.Resource2
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.remote.UserViewModel
import app.response.SmallGroupUserResponse

class TicketViewModel (
    val profileRepository: UserViewModel,
    val userRepository: RemoteApi,
    val eventRepository: PageRepository
): ViewModel() {
    var categoryId: Int? = null
    var loading: Boolean = false
    var filter: SmallGroupUser? = null

    /** The member picked in the companion list; SelectionClickListener sets it. */
    @JvmField
    var selectedMember: SmallGroupUser? = null
    val selectedUser: SmallGroupUser? get() = selectedMember
    val ticketsLiveData: MutableLiveData<Resource2<SmallGroupUserResponse>> = MutableLiveData<Resource2<SmallGroupUserResponse>>()

    /**
     * Same object as ticketsLiveData, not a copy; events likewise aliases eventsLiveData.
     */
    val tickets = ticketsLiveData
    val eventsLiveData: MutableLiveData<Resource2<Any>> = MutableLiveData<Resource2<Any>>()
    val events = eventsLiveData
    var page: Int = 1

    var query: String = ""
    val pageSize: Int = 10

    var hasMore: Boolean = true

    /** The paging state under the names the companion list's result handler uses. */
    var loadingMore: Boolean
        get() = loading
        set(value) {
            loading = value
        }
    /**
     * Inverse of hasMore: setting it to true stores hasMore = false.
     */
    var isLastPage: Boolean
        get() = !hasMore
        set(value) {
            hasMore = !value
        }
    var nextPage: Int? = null

    /**
     * Placed after all property initializers because Kotlin runs them in declaration order. If it
     * were moved higher, TicketInitLambda could start before the LiveData fields exist.
     */
    init {
        CoroutineBuilders.launchWithContext(viewModelScope, null, TicketInitLambda(this), 3)
    }

    /** Loads one page of the companion list for [query] into ticketsLiveData. */
    suspend fun loadPage(page: Int, query: String) = LoadPageLambda(this, page, query)()
}
