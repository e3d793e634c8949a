/*
 * Holds the participant selection for one ministry assignment: family members, children and
 * volunteers, each published through a LiveData. Every upsert or remove copies the current list,
 * drops the matching entry, appends the new one and posts the copy, so observers always receive a
 * new list instance. upsertChild and upsertFamilyMember each remove the same child from the other
 * list, so a child is held in only one of them. buildParticipantJson reads the LiveData values at
 * call time and turns the unregistered entries into one JSON payload. The load methods run their
 * coroutines in viewModelScope, which ends them when the view model is cleared.
 */
package app.ministry.assignment2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ui.PageRepository
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.ministry.VolunteerRepo
import app.remote.UserViewModel
import app.response.EventQuotaResponse
import app.response.MinistryAssignmentParticipantsResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.MinistryAssignmentUser
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember
import id_.norrilor.android.data.model.ParticipantDataChild
import id_.norrilor.android.data.model.ParticipantDataFamily
import id_.norrilor.android.data.model.ParticipantDataVolunteer
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent

class ParticipantViewModel(
    profileRepository: UserViewModel,
    val ministryRepository: VolunteerRepo,
    private val nextGenRepository: SmallGroupRepository,
    eventRepository: PageRepository
) : ViewModel() {


    /**
     * Each Source and its read-only LiveData are the same object: writes go through the Source,
     * and observers read through the LiveData.
     */
    val resultSource = MutableLiveData<Resource2<MinistryAssignmentParticipantsResponse>>()
    val result: LiveData<Resource2<MinistryAssignmentParticipantsResponse>> = resultSource

    val actionSource = MutableLiveData<Resource2<Any>>()
    val action: LiveData<Resource2<Any>> = actionSource

    @JvmField val volunteerEventSource = MutableLiveData<ParticipantDataVolunteerWithEvent>()
    val volunteerEvent: LiveData<ParticipantDataVolunteerWithEvent> = volunteerEventSource

    @JvmField val familyMembersSource = MutableLiveData<ArrayList<MinistryAssignmentUserFamilyMember>>()

    val familyMembersLive: LiveData<ArrayList<MinistryAssignmentUserFamilyMember>> = familyMembersSource

    @JvmField val familyChildrenSource = MutableLiveData<ArrayList<MinistryAssignmentUserFamilyChild>>()
    val familyChildrenLive: LiveData<ArrayList<MinistryAssignmentUserFamilyChild>> = familyChildrenSource

    val selectionSource = MutableLiveData<Resource2<EventQuotaResponse>>()
    val selection: LiveData<Resource2<EventQuotaResponse>> = selectionSource

    var assignmentUser: MinistryAssignmentUser? = null
    var familyMembers: ArrayList<MinistryAssignmentUserFamilyMember>? = null
    /**
     * These plain fields are separate from the LiveData lists; the upsert, remove and JSON methods
     * use only the LiveData values, and participants returns familyChildren.
     */
    var familyChildren: ArrayList<MinistryAssignmentUserFamilyChild>? = null

    /** The family's children, as the shared eligibility handler lists them. */
    val participants: ArrayList<MinistryAssignmentUserFamilyChild>? get() = familyChildren
    var searchName: String? = null
    var searchCode: String? = null
    var eventId: Int? = null
    var eventName: String? = null
    var eventCode: String? = null
    @JvmField var volunteerId: Int? = null

    init {
        profileRepository.getCommunicationSafetyLinkUrl()
    }

    /**
     * Only entries with at least one program whose first program is not registered are sent. Names
     * and contacts come from the linked account when there is one, and from the entry's own fields
     * otherwise. A family entry carries either a user id or a child id, never both.
     */
    fun buildParticipantJson(): String {
        val volunteerEvent = volunteerEvent.value
        val familyParticipants = ArrayList<ParticipantDataFamily>()
        val childParticipants = ArrayList<ParticipantDataChild>()

        val members = familyMembersLive.value

        if (members != null) {
            members
                .filter {
                    (it.programs?.isNotEmpty() == true)
                }.forEach {
                    // Only the first program counts; any later programs are ignored.
                    val course = it.programs?.get(0)

                    if (course?.isRegistered != true) {
                        if (it.user != null) {
                            // A member with a user but no linked account sends user.name, email
                            // and phoneNumber; one with an account sends the account's fullName,
                            // email and phoneNumber.
                            if (it.user?.user == null) {
                                familyParticipants.add(
                                    ParticipantDataFamily(
                                        it.user?.id,
                                        null,
                                        course,
                                        it.programCode?.name,
                                        it.user?.name,
                                        it.user?.email,
                                        it.user?.phoneNumber
                                    )
                                )
                            } else {
                                familyParticipants.add(
                                    ParticipantDataFamily(
                                        it.user?.id,
                                        null,
                                        course,
                                        it.programCode?.name,
                                        it.user?.user?.fullName,
                                        it.user?.user?.email,
                                        it.user?.user?.phoneNumber
                                    )
                                )
                            }
                        } else {
                            // An entry without a user is built from its family child, with the
                            // user id left null and the child id set.
                            val child = it.userFamilyChild
                            if (child?.user == null) {
                                familyParticipants.add(
                                    ParticipantDataFamily(
                                        null,
                                        child?.id,
                                        course,
                                        it.programCode?.name,
                                        child?.name,
                                        child?.email,
                                        child?.phone
                                    )
                                )
                            } else {
                                familyParticipants.add(
                                    ParticipantDataFamily(
                                        null,
                                        child?.id,
                                        course,
                                        it.programCode?.name,
                                        child?.user?.fullName,
                                        child?.user?.email,
                                        child?.user?.phoneNumber
                                    )
                                )
                            }
                        }
                    }
                }
        }

        val children = familyChildrenLive.value
        if (children != null) {
            children
                .filter {
                    (it.programs?.isNotEmpty() == true)
                }.forEach {
                    val course = it.programs?.get(0)

                    if (course?.isRegistered != true) {
                        if (it.user == null) {
                            childParticipants.add(
                                ParticipantDataChild(
                                    it.id,
                                    course,
                                    it.name
                                )
                            )
                        } else {
                            childParticipants.add(
                                ParticipantDataChild(
                                    it.id,
                                    course,
                                    it.user?.fullName
                                )
                            )
                        }
                    }
                }
        }

        val parent = FamilyParticipantData(
            volunteerEvent,
            familyParticipants,
            childParticipants
        )

        // With Gson's default settings, null fields are left out of the JSON.
        return Gson().toJsonTree(parent).toString()
    }

    /**
     * Matched by id; the old entry is removed and the new one appended, so an update moves the
     * child to the end. For example, [A(1), B(2)] upserted with B'(2) becomes [A, B']. The member
     * entry with no user and this child id is then removed, which posts the members list as well.
     */
    fun upsertChild(child: MinistryAssignmentUserFamilyChild) {
        val children = ArrayList<MinistryAssignmentUserFamilyChild>()
        familyChildrenLive.value?.forEach {
            children.add(it)
        }

        // Only the first child with this id is replaced.
        val existingIndex = children.find { it.id == child.id }

        if (existingIndex == null) {
            children.add(child)
        } else {
            children.remove(existingIndex)
            children.add(child)
        }

        familyChildrenSource.value = children

        // If member already have children as part of the family, delete from members
        removeFamilyMember(null, child.id)
    }

    /**
     * The key is the pair (user id, child id), and null equals null, so two entries with neither
     * id match each other. The members list is posted first; when the entry carries a child id,
     * removeChild then posts the children list separately.
     */
    fun upsertFamilyMember(family: MinistryAssignmentUserFamilyMember) {
        val members = ArrayList<MinistryAssignmentUserFamilyMember>()
        familyMembersLive.value?.forEach {
            members.add(it)
        }

        val existingData = members.find { it.user?.id == family.user?.id && it.userFamilyChild?.id == family.userFamilyChild?.id }

        if (existingData == null) {
            members.add(family)
        } else {
            members.remove(existingData)
            members.add(family)
        }

        familyMembersSource.value = members

        // If member already have children as part of the family, delete from children
        if (family.userFamilyChild?.id != null) {
            removeChild(family.userFamilyChild?.id ?: 0)
        }
    }

    /**
     * Matched by assignmentId and rebuilt on every call: the program is kept from the current
     * event, while eventId and eventName come from this view model. Those fields must be set
     * before the call, or the event is posted with nulls. The third field is always passed as
     * null.
     */
    fun upsertVolunteer(member: ParticipantDataVolunteer) {
        val volunteers = ArrayList<ParticipantDataVolunteer>()
        volunteerEvent.value?.volunteers?.forEach {
            volunteers.add(it)
        }

        val existingData = volunteers.find { it.assignmentId == member.assignmentId }

        if (existingData == null) {
            volunteers.add(member)
        } else {
            volunteers.remove(existingData)
            volunteers.add(member)
        }

        val event = ParticipantDataVolunteerWithEvent(
            volunteers,
            volunteerEvent.value?.program,
            null,
            eventId,
            eventName
        )

        volunteerEventSource.value = event
    }

    /**
     * The list is posted even when no child matches, so observers are notified on every call. A
     * null childId matches a child whose id is null.
     */
    fun removeChild(childId: Int?) {
        val existingData = ArrayList<MinistryAssignmentUserFamilyChild>()
        familyChildrenLive.value?.forEach {
            existingData.add(it)
        }

        val selectedChild = existingData.find { it.id == childId }

        if (selectedChild != null) {
            existingData.remove(selectedChild)
        }

        familyChildrenSource.value = existingData
    }

    /**
     * Both ids must match. For example, (null, 5) removes only an entry with no user and child 5.
     * A new list is posted even when nothing matched.
     */
    fun removeFamilyMember(memberId: Int?, childId: Int?) {
        val existingData = ArrayList<MinistryAssignmentUserFamilyMember>()
        familyMembersLive.value?.forEach {
            existingData.add(it)
        }

        val selectedMember = existingData.find { it.user?.id == memberId && it.userFamilyChild?.id == childId }

        if (selectedMember != null) {
            existingData.remove(selectedMember)
        }

        familyMembersSource.value = existingData
    }

    /** True when the screen was opened from an inbox request. */
    var isRequest: Boolean? = null

    /** The name shown for the participant placeholders (e.g. "Participant CHILD"). */
    var language: String = ""

    val getNextGenRepository: SmallGroupRepository get() = nextGenRepository

    /** Loads the assignment's participants by its event id and code. */
    fun loadVolunteer() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { LoadPageCoroutine(this@ParticipantViewModel).invokeSuspend() }
    }

    /** Loads the participants of the replacement request given by [volunteerId]. */
    fun loadByIdVolunteer() {
        viewModelScope.launch { LoadByIdCoroutine(this@ParticipantViewModel).invokeSuspend() }
    }
}
