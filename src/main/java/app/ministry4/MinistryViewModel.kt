package app.ministry4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ministry.VolunteerRepo
import app.response.ReasonResponse
import id_.norrilor.android.data.model.MinistryMemberPosition
import app.ministry4.AssignmentFormFragment.ReplacementKind
import app.ministry4.MemberPositionViewModel.PositionSelection
import app.menu.Resource2

/**
 * Each second result property points at the same MutableLiveData instance as the one above it, so
 * both names share one object, not a copy.
 */
class MinistryViewModel(val ministryRepository: VolunteerRepo) : ViewModel() {

    /**
     * Selected ids start null and are plain vars, not LiveData, so changing them notifies no
     * observer.
     */
    @JvmField var selectedCourseId: Int? = null
    fun getSelectedCourseId(): Int? = selectedCourseId
    var selectedRoleId: Int? = null
    var selectedPositionId: Int? = null

    val assignmentChangeResult = MutableLiveData<Resource2<ReasonResponse>>()
    val assignmentChangeResults: MutableLiveData<Resource2<ReasonResponse>> = assignmentChangeResult

    val memberListResult = MutableLiveData<ReplacementKind>()
    val memberListResults: MutableLiveData<ReplacementKind> = memberListResult

    val filteredAssignmentsResult = MutableLiveData<Resource2<Any>>()
    val filteredAssignmentsResults: MutableLiveData<Resource2<Any>> = filteredAssignmentsResult

    @JvmField val courseResult = MutableLiveData<PositionSelection>()
    val courseResults: MutableLiveData<PositionSelection> = courseResult

    val roleResult = MutableLiveData<PositionSelection>()
    val roleResults: MutableLiveData<PositionSelection> = roleResult

    val positionResult = MutableLiveData<PositionSelection>()
    val positionResults: MutableLiveData<PositionSelection> = positionResult

    @JvmField val memberPositionResult = MutableLiveData<MinistryMemberPosition>()
    /** The same LiveData, for Java callers that read it through a getter. */
    fun getMemberPositionResult(): MutableLiveData<MinistryMemberPosition> = memberPositionResult
    val memberPositionResults: MutableLiveData<MinistryMemberPosition> = memberPositionResult

    // Names the replacement form and its listeners use for the same instances.
    val replacementKind: MutableLiveData<ReplacementKind> = memberListResult
    val courseResultLiveData: MutableLiveData<PositionSelection> = courseResult
    val roleResultLiveData: MutableLiveData<PositionSelection> = roleResult
    val positionResultLiveData: MutableLiveData<PositionSelection> = positionResult
    val memberPositionResultLiveData: MutableLiveData<MinistryMemberPosition> = memberPositionResult
    val selection: MutableLiveData<PositionSelection> = roleResult

    /**
     * The replace button's names for the picks (by the extras the pickers return): the swap
     * partner ("intent_data_replacement_swap", role request), the member to transfer (filtered
     * user request) and the swap's position holder (position request).
     */
    val swapSelection: MutableLiveData<PositionSelection> = roleResult
    val transferSelection: MutableLiveData<PositionSelection> = courseResult
    val positionSelection: MutableLiveData<PositionSelection> = positionResult
}
