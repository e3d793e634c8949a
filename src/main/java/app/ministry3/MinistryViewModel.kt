package app.ministry3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.menu.Resource2
import app.menu.toResource
import app.response.MinistryAssignmentMemberListResponse
import kotlinx.coroutines.launch

class MinistryViewModel(
    val ministryRepository: VolunteerRepo
) : ViewModel() {

    val _members = MutableLiveData<Resource2<MinistryAssignmentMemberListResponse>>()
    /**
     * pages and result are read-only views of these holders.
     */
    val pages: LiveData<Resource2<MinistryAssignmentMemberListResponse>> = _members

    val _addMemberResult = MutableLiveData<Resource2<Any>>()
    val result: LiveData<Resource2<Any>> = _addMemberResult

    @JvmField var ministryId: Int? = null
    var currentPage = 1
    val pageSize = 10

    var initial = true
    var lastId: Int? = null

    fun loadPage(page: Int) {
        // Set before the request, so currentPage names the requested page even while loading or
        // after a failure.
        currentPage = page

        _members.setValue(Resource2.Loading(null))
        viewModelScope.launch {
            // A null ministryId is passed through unchanged; each page holds ten items.
            val result = ministryRepository.getAssignmentMembers(null, null, ministryId, page, pageSize)
            _members.setValue(result.toResource())
        }
    }

    var dirty = false
    var cursor: Int? = null

    /** The assignment whose members are listed, and its ministry master. */
    @JvmField var ministryAssignmentId: Int? = null
    @JvmField var ministryMasterId: Int? = null

    /** The page last requested, under the name the list's scroll and state handlers use. */
    var page: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }
    var isLoading = false
    var isEmpty = false

    /** Loads [page] again (page 1 after a member was removed or added). */
    fun reload(page: Int) = loadPage(page)
}
