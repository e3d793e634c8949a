package app.ministry7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.response.MinistryMemberDetailResponse
import id_.norrilor.android.data.model.MinistryMember2
import id_.norrilor.android.data.model.MinistryMemberRole

/**
 * Exposes the member list and submit result as read-only LiveData over private mutable ones.
 */
class MinistryViewModel(val repository: VolunteerRepo) : ViewModel() {

    private val _members = MutableLiveData<Resource2<MinistryMemberDetailResponse>>()
    val members: LiveData<Resource2<MinistryMemberDetailResponse>> get() = _members

    private val _submitResult = MutableLiveData<Resource2<CommonResponse>?>()
    val submitResult: LiveData<Resource2<CommonResponse>?> get() = _submitResult

    /**
     * The selections are plain fields, not LiveData, so changing them notifies no observer.
     */
    var selectedMember: MinistryMember2? = null
    var selectedRole: MinistryMemberRole? = null
    var selectedPositionId: Int? = null

    /** The member detail handler's call forms of the two selections above. */
    @JvmName("selectedPositionIdValue")
    fun getSelectedPositionId(): Int? = selectedPositionId
    @JvmName("selectedRoleValue")
    fun getSelectedRole(): MinistryMemberRole? = selectedRole

    /** Writable side of [members]; the roles load posts into it. */
    val membersResult: MutableLiveData<Resource2<MinistryMemberDetailResponse>> get() = _members

    /** The profile screen's arguments: the ministry id, the member and the member's role. */
    var positionId: Int? = null

    /** The ministry of the member's profile (its intent_ministry_id argument, kept in positionId). */
    val ministryId: Int? get() = positionId
    var member: MinistryMember2?
        get() = selectedMember
        set(value) {
            selectedMember = value
        }
    var role: MinistryMemberRole? = null

    /** The note under the member's name: the member's role, then "role · ministry" once the profile has loaded. */
    var ministryName: String? = null

    /**
     * The titles of the member's history sections: the classes feature's name (the program codes
     * are its classes) and the small group feature's name, as the app's features name them.
     */
    suspend fun getMinistry(): String = app.ministry.HomeClassText(repository).load()

    suspend fun getRole(): String = app.ministry.CommunitySmallGroupText(repository).load()
}
