package app.ministry2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.remote.RemoteApi
import app.response.MinistryAssignmentDateResponse
import app.response.MinistryAssignmentListResponse
import id_.norrilor.android.data.model.MinistryAssignmentDate
import id_.norrilor.android.data.model.MinistryAssignmentGroup
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch

class MinistryViewModel(
    val ministryRepository: VolunteerRepo,
    val userRepository: RemoteApi
) : ViewModel() {

    val usersResult = MutableLiveData<Resource2<User>>()
    /**
     * Each plain-named field is the same MutableLiveData as its Result field, not a read-only
     * view.
     */
    val users = usersResult

    val datesResult = MutableLiveData<Resource2<MinistryAssignmentDateResponse>>()
    val dates = datesResult

    val rolesResult = MutableLiveData<Resource2<MinistryAssignmentListResponse>>()
    val roles = rolesResult

    @JvmField val queryInput = MutableLiveData<String>()
    @JvmField val queryValue = queryInput

    val lookupResult = MutableLiveData<Resource2<Any?>>()
    val lookup = lookupResult

    var groupList: ArrayList<MinistryAssignmentGroup>? = null

    var dateList2: ArrayList<MinistryAssignmentDate>? = null

    @JvmField var filterEnabled: Boolean? = null
    /**
     * loadDates reads these ids when its coroutine runs, so set them before calling it.
     */
    var filterId: Int? = null
    var subFilterId: Int? = null
    var extraFilterId: Int? = null

    /** The month (1-12) and year the date picker chose: the dates request's second and third filters. */
    var month: Int?
        get() = subFilterId
        set(value) { subFilterId = value }
    var year: Int?
        get() = extraFilterId
        set(value) { extraFilterId = value }

    /** Loads the assignment dates for the chosen ministry and period. */
    fun load() = loadDates()
    val searchText = MutableLiveData<String>()

    fun loadDates() {

        // Runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadDatesCoroutine(this@MinistryViewModel).run()
        }
    }

    /** Loads the assignments of the picked date (yyyy-MM-dd) into [roles]. */
    fun loadRoles(date: String?) {
        viewModelScope.launch {
            LoadRolesCoroutine(this@MinistryViewModel, date).run()
        }
    }

    /** Loads the signed-in user's family user into [users]. */
    fun loadToken() {
        viewModelScope.launch {
            LoadFamilyCoroutine(this@MinistryViewModel).run()
        }
    }

    /** The ministry and the date (yyyy-MM-dd) the assignments are listed for. */
    val ministryId: Int? get() = filterId
    val assignmentDate: String? get() = queryValue.value

    /** The assignment groups of the chosen date, as the group list reads them. */
    var groups: ArrayList<MinistryAssignmentGroup>?
        get() = groupList
        set(value) {
            groupList = value
        }

    /** The date picked in the date strip (the same LiveData as [queryInput]). */
    val dateFilter: MutableLiveData<String> get() = queryInput
}
