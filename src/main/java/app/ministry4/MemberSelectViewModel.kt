package app.ministry4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.ministry.VolunteerRepo
import app.response.MinistryAssignmentMemberListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryAssignmentMember
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MemberSelectViewModel @Inject constructor(private val ministryRepository: VolunteerRepo) :
    ViewModel() {

    private val _loadState = MutableLiveData<Resource2<MinistryAssignmentMemberListResponse>>()
    val loadState: LiveData<Resource2<MinistryAssignmentMemberListResponse>> get() = _loadState

    private val _selected = MutableLiveData<MinistryAssignmentMember>()
    val selected: LiveData<MinistryAssignmentMember> get() = _selected

    private val pageSize = 10
    var page = 1

    /** The page the member list is at (1 = the first page), as the shared list handler reads it. */
    val stackDepth: Int get() = page
    var ministryAssignmentId: Int? = null
    var searchText = ""

    /** The member search text as the search field's listener names it. */
    var query: String
        get() = searchText
        set(value) { searchText = value }

    fun refresh() {
        // Each refresh starts again at page 1, fetching pageSize (10) members.
        page = 1

        // Set before launching, so observers always see Loading ahead of the result.
        _loadState.value = Resource2.Loading(null)

        viewModelScope.launch {
            // searchText and ministryAssignmentId are read when the coroutine runs, so set them
            // before calling refresh.
            val result = ministryRepository.getMinistryAssignmentMembers(
                "Approved",
                searchText,
                ministryAssignmentId,
                page,
                pageSize
            )
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            _loadState.value = toResource(result)
        }
    }

    /** The picked member: the rows write it, the pick screen's action reads it. */
    @JvmField val memberSelection: MutableLiveData<MinistryAssignmentMember> = _selected
    @JvmField val selectedMember: LiveData<MinistryAssignmentMember> = _selected
}
