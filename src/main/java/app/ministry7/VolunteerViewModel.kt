/*
 * Holds the volunteer screen's state: ministry id, role, search query and paging counters. It
 * turns repository calls into Resource2 values on two LiveData streams. The fragment and listeners
 * set the public fields directly, then call loadPage or loadInvitedCoroutine, which read those
 * fields when called.
 */
package app.ministry7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.response.MinistryInvitedListResponse
import app.response.MinistryMemberListResponse
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.data.model.MinistryMemberRole
import kotlinx.coroutines.launch

class VolunteerViewModel(
    val ministryRepository: VolunteerRepo
) : ViewModel() {
    var ministryId: Int? = null
    /** The viewer's role, read by the member row's click (Java) as a field. */
    @JvmField var candidate: MinistryMemberRole? = null
    /**
     * userRole and role are two names for the candidate field, so setting any one of the three
     * changes what the other two return.
     */
    var userRole: MinistryMemberRole?
        get() = candidate
        set(value) { candidate = value }
    var isLoading = false

    private val invitedResultsMutable = MutableLiveData<Resource2<MinistryMemberListResponse?>>()
    val invitedResults: LiveData<Resource2<MinistryMemberListResponse?>> = invitedResultsMutable

    val memberResultsMutable = MutableLiveData<Resource2<MinistryInvitedListResponse?>>()
    val memberResults: LiveData<Resource2<MinistryInvitedListResponse?>> = memberResultsMutable

    var page = 1
    var searchQuery = ""
    val pageSize = 10

    /**
     * ScrollLoadListener checks this before requesting another page; isLastPage below always holds
     * its inverse.
     */
    var hasMorePages = true

    /** The names the shared member-list handlers use: the last page reached, the user's role, the page. */
    var isLastPage: Boolean
        get() = !hasMorePages
        set(value) { hasMorePages = !value }
    var role: MinistryMemberRole?
        get() = userRole
        set(value) { userRole = value }
    fun loadPage(page: Int) {
        this.page = page
        // Loading is set synchronously, before the coroutine starts, so observers see it before
        // the response arrives. The fetch uses -1 when ministryId is null. For example,
        // loadPage(3) requests page 3 with pageSize 10 and the current searchQuery.
        invitedResultsMutable.value = Resource2.Loading(null)
        viewModelScope.launch {
            invitedResultsMutable.value = ministryRepository.getMembers(
                ministryId ?: -1,
                page,
                pageSize,
                searchQuery
            )
                .toResource()
        }
    }
}
