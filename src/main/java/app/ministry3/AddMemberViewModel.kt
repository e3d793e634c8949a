package app.ministry3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.ministry.ApprovedSearchBlock
import app.ministry.RoleUpdate
import app.ministry.VolunteerRepo
import app.response.MinistryMasterDetailResponse
import app.response.MinistryMemberPositionsResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryMemberPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddMemberViewModel(val ministryRepository: VolunteerRepo) : ViewModel() {

    // Ministry master detail
    val members = MutableLiveData<Resource2<MinistryMasterDetailResponse>>()

    // Paged list of member positions
    val saveState = MutableLiveData<Resource2<MinistryMemberPositionsResponse>>()

    // State for submit operation
    val submitState = MutableLiveData<Resource2<Any>>()

    // Position that gets submitted
    val position = MutableLiveData<MinistryMemberPosition>()
    /** [position] under the name the Java position picker writes it by. */
    @JvmField val selectedMemberPosition = position

    var assignmentId: Int? = null
    var masterId: Int? = null
    var ministries: ArrayList<Ministry>? = null
    var selectedPositionId: Int? = null
    /**
     * Pages are 1-based and hold pageSize items each.
     */
    var page = 1

    /** The page the member list is at (1 = the first page, shown with loading dots). */
    val adapterItemCount: Int get() = page

    /** The positions' save state as its result handler clears it once applied. */
    val stateLiveData: MutableLiveData<Resource2<MinistryMemberPositionsResponse>> get() = saveState
    private val pageSize = 10
    var searchQuery = ""

    /** The call form the member list handler uses (the view model passed as the receiver). */
    fun resetAndLoad(viewModel: AddMemberViewModel) = viewModel.resetAndLoad()

    fun resetAndLoad() {
        page = 1
        saveState.postValue(Resource2.Loading(null))
        // A position filter replaces the master filter: masterId is sent only when no position is
        // selected.
        val masterIdNull = if (selectedPositionId == null)  masterId else null
        val positionIdNull =  selectedPositionId
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) { ApprovedSearchBlock(ministryRepository, searchQuery,
                    partialQuery = null,  assignment = assignmentId, master = masterIdNull, ministryPosition = positionIdNull,page = page,
                    size = pageSize) }.toResource()
            saveState.postValue(data)
        }
    }


    fun savePosition() {
        val memberDataList = mutableListOf<MemberData>()
        // Every field is nullable, so a missing position or member gives null fields; Gson omits
        // nulls by default.
        val member = MemberData(position.value?.ministryPosition?.id, position.value?.ministryMember?.id,
            position.value?.ministryMember?.user?.userId, position.value?.ministryPosition?.name?.lowercase())
        memberDataList.add(member)
        // The request body is a JSON array holding one member entry.
        val json =  Gson().toJson(memberDataList)
        submitState.postValue(Resource2.Loading(null))
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                RoleUpdate(ministryRepository, assignmentId = assignmentId, data = json)
            }.toResource()
            submitState.postValue(data)
        }
    }

    data class MemberData(
        @SerializedName("ministryposition_id")
        val ministryPositionId: Int? = null,
        @SerializedName("ministrymember_id")
        val MinistryMemberId: Int? = null,
        @SerializedName("user_id")
        val userId: Int? = null,
        @SerializedName("position")
        val position: String? = null,
    )
}
