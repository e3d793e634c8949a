package app.ministry.assignment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo as MinistryRepository
import app.response.MinistryAssignmentMemberListResponse
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.menu.toResource

class ApprovalViewModel(val ministryRepository: MinistryRepository) : ViewModel() {
    var isPending: Boolean? = null
    var isApproved: Boolean? = null
    var termId: Int? = null
    /** The assignment's ministry master (the detail screen's argument). */
    var ministryMasterId: Int? = null

    /** The screen's arguments under the names the members button handler reads them with. */
    val assignmentId: Int? get() = termId
    val masterId: Int? get() = ministryMasterId
    val ministryId: Int? get() = pageSizeOverride
    var pendingId: Int? = null
    var busy = false
    val mutableResult = MutableLiveData<Resource<MinistryAssignmentMemberListResponse>>()
    val result: LiveData<Resource<MinistryAssignmentMemberListResponse>> = mutableResult
    var page = 1
    val pageSize = 10
    var pageSizeOverride: Int? = null
    var initialLoad = true

    /**
     * Loading is set synchronously before the request starts, so observers see it before any
     * result. Each response replaces the previous value; pages are not merged.
     */
    fun loadPage(page: Int) {
        this.page = page
        mutableResult.value = Resource.Loading(null)
        viewModelScope.launch {
            // Pending members are listed without a status filter, all others only when approved.
            val status = if (isPending == true) null else "Approved"
            // Requests always use the fixed pageSize of 10.
            val response = ministryRepository.getMinistryAssignmentMembers(status, null, termId, page, pageSize)
            mutableResult.value = response.toResource()
        }
    }
}
