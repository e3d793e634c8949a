package app.ministry4

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.response.ReasonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.MinistryMemberPosition
import javax.inject.Inject
import app.ministry4.requestSwapAssignment as swapAssignmentRequest
import app.ministry4.requestSwitchAssignment as switchAssignmentRequest

@HiltViewModel
class MemberPositionViewModel @Inject constructor(private val ministryRepository: VolunteerRepo) : ViewModel()
{
    /**
     * Parcelable so a selection can travel in a Bundle; every field may be null.
     */
    class PositionSelection(val memberId: Int? = null, val ministryName: String? = null, val campusName: String? = null,
                            val roleName: String? = null, val positionName: String? = null) : Parcelable {

        /** The names the assignment form's selection card reads (the same card the picker fills). */
        val imageUrl: String? get() = ministryName
        val title: String? get() = campusName
        val subtitle: String? get() = roleName
        val detail: String? get() = positionName

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PositionSelection> {
                // Reads must mirror writeToParcel exactly: the flag, the id only when the flag is
                // non-zero, then the four strings in constructor order. Arguments evaluate left to
                // right, so the flag is consumed before the id.
                override fun createFromParcel(parcel: Parcel) =
                    PositionSelection(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<PositionSelection>(size)
            }
        }

        /**
         * No file descriptors are written, so there are no special contents to report.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether the optional member id follows
            if (memberId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // memberId 42 is written as 1 then 42; a null id is written as a single 0.
                dest.writeInt(memberId)
            }
            // Strings are read back by position, so reordering here without matching
            // createFromParcel swaps fields.
            dest.writeString(ministryName)
            dest.writeString(campusName)
            dest.writeString(roleName)
            dest.writeString(positionName)
        }
    }

    /**
     * Ids are kept here separately; PositionSelection carries only the names.
     */
    @JvmField var selectedMinistryId: Int? = null
    @JvmField var selectedCampusId: Int? = null
    @JvmField var selectedRoleId: Int? = null
    @JvmField var selectedPositionId: Int? = null

    private val _selection = MutableLiveData<PositionSelection>()
    val selection: LiveData<PositionSelection> get() = _selection

    private val _selectedMemberPosition = MutableLiveData<MinistryMemberPosition>()
    val selectedMemberPosition: LiveData<MinistryMemberPosition> get() = _selectedMemberPosition

    private val _reasons = MutableLiveData<Resource2<ReasonResponse>>()
    val reasons: LiveData<Resource2<ReasonResponse>> get() = _reasons

    private val _members = MutableLiveData<AssignmentFormFragment.MemberList>()
    val members: LiveData<AssignmentFormFragment.MemberList> get() = _members

    private val _pinResult = MutableLiveData<Resource2<Any>>()
    val pinResult: LiveData<Resource2<Any>> get() = _pinResult

    /** The assignment the form replaces, from its arguments. */
    var selectedAssignmentId: Int? = null

    val repository: VolunteerRepo get() = ministryRepository

    /** The swap/switch request: the reasons the form offers for it (what [reasons] shows). */
    val requestState: MutableLiveData<Resource2<ReasonResponse>> get() = _reasons
    /** The state of the submitted replacement. */
    val submitState = MutableLiveData<Resource2<Any>>()

    /** The tab chosen on the form; the tabs post into it and the form observes it. */
    val replacementKindInput = MutableLiveData<AssignmentFormFragment.ReplacementKind>()
    val replacementKind: LiveData<AssignmentFormFragment.ReplacementKind> get() = replacementKindInput
    @JvmField val replacementKindEvent: MutableLiveData<AssignmentFormFragment.ReplacementKind> = replacementKindInput

    /** Writable side of [selection]; posting null clears the picked member. */
    @JvmField val clearEvent: MutableLiveData<PositionSelection> = _selection

    /** The picked member as the form's reset button names it (setting null clears it). */
    val resourcePicker: MutableLiveData<PositionSelection> get() = _selection
    val selectedMemberPositionInput: MutableLiveData<MinistryMemberPosition> get() = _selectedMemberPosition

    /** The tab requests as members, for the handlers outside this package (RequestSwapAssignment.kt). */
    suspend fun requestSwapAssignment() = swapAssignmentRequest()
    suspend fun requestSwitchAssignment() = switchAssignmentRequest()
}
