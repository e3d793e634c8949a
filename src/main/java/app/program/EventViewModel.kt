package app.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.events.ui.PageRepository
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.remote.RemoteApi
import app.remote.UserViewModel
import app.response.EventQuotaResponse
import app.response.ProgramChildOnsiteResponse
import app.response.UserExtraParticipantsResponse
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.UserExtraParticipant
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import id_.norrilor.android.data.model.UserFamilyMember

/**
 * Holds registration state: participant rows, chosen family members and onsite children. Lists are
 * exposed as LiveData.
 */
class EventViewModel(
    val eventRepository: PageRepository,
    val nextGenRepository: SmallGroupRepository,
    val userRepository: RemoteApi,
    profileRepository: UserViewModel
) : ViewModel() {

    var course: Course? = null
    var hybridType: ProgramHybridType? = null
    var isOnsite: Boolean? = null
    var isOnline: Boolean? = null
    var isFamily: Boolean? = null
    var selectedOption: RegistrationType.ChildRegistrationType? = null
    @JvmField var extraParticipants: ArrayList<UserExtraParticipant>? = null
    @JvmField var selectedCount: Int? = null
    var participantRows: ArrayList<Participant>? = null
    val familyMembers = MutableLiveData<ArrayList<UserFamilyMember?>>()
    val familyChildren = MutableLiveData<ArrayList<UserFamilyChildOnsite>>()
    var preFormQuestions: ArrayList<ProgramPreFormQuestion>? = null
    var isSubmitted: Boolean? = null
    // Only true sends the selection back to the screen that asked for it.
    var returnToCaller: Boolean? = null
    // The family data JSON the participants step hands on as the "family" extra (the note the
    // next steps carry).
    var errorMessage: String?
        get() = registrationNote
        set(value) {
            registrationNote = value
        }
    /** A failed family load's message, shown by the participants screen. */
    val errorMessageLiveData = MutableLiveData<String?>()
    var searchQuery: String? = null


    private val _course = MutableLiveData<Resource2<EventQuotaResponse>>()
    val courseView: LiveData<Resource2<EventQuotaResponse>> = _course

    private val _profile = MutableLiveData<Resource2<UserExtraParticipantsResponse>>()
    var profile: User? = null

    private val _result = MutableLiveData<Resource2<ProgramChildOnsiteResponse>>()
    val result: LiveData<Resource2<ProgramChildOnsiteResponse>> = _result

    private val _participants = MutableLiveData<ArrayList<Participant>>()
    @JvmField val participantsView: LiveData<ArrayList<Participant>> = _participants

    private val _userLiveData = MutableLiveData<Resource2<User>>()
    val user: LiveData<Resource2<User>> = _userLiveData

    private val _save = MutableLiveData<Resource2<UserExtraParticipantsResponse>>()
    val saveView: LiveData<Resource2<UserExtraParticipantsResponse>> = _save

    private val _form = MutableLiveData<Resource2<Any>>()
    val formView: LiveData<Resource2<Any>> = _form

    private val _familyMembers = MutableLiveData<ArrayList<UserFamilyMember>>()
    val familyMembersView: LiveData<ArrayList<UserFamilyMember>> = _familyMembers

    private val _children = MutableLiveData<ArrayList<UserFamilyChildOnsite>>()
    val childrenView: LiveData<ArrayList<UserFamilyChildOnsite>> = _children

    // The loaders (FetchCourseStatsCoroutine, ItemLoadLambda, ...) publish into these under these
    // names.
    /** The three lists the swipe refresh clears before reloading (read from Java as fields). */
    @JvmField val familyMembersLiveData = familyMembers
    @JvmField val childrenLiveData = familyChildren
    @JvmField val participantsLiveData = _participants

    val formLiveData get() = _form
    val userLiveData get() = _userLiveData
    val resultLiveData get() = _result
    val courseLiveData get() = _course
    val profileLiveData get() = _profile
    val saveLiveData get() = _save
    // Whether the course stats are fetched with the tickets.
    var includeTicket: Boolean? = null


    // Participant selection (SelectParticipantsFragment): the opening arguments, the family rows
    // loaded for the course and the rows the user ticks.
    var fromScanQr: Boolean? = null
    var fromExternal: Boolean? = null
    var fromTicketSummary: Boolean? = null
    var registrationType: RegistrationType.ChildRegistrationType? = null
    var registrationNote: String? = null
    var registerSelf: Boolean? = null
    val isLoading = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val successMessage = MutableLiveData<String?>()
    val nextButtonTitle = MutableLiveData<String?>()

    init {
        // Accessed only for its effect on the profile repository
        profileRepository.church
    }

    // FILLING PARTICIPANTS
    fun buildParticipants(totalParticipants: Int) {
        val participants = ArrayList<Participant>()

        // Always builds exactly totalParticipants rows. For example, a total of 3 with 1 extra
        // participant gives row 0 filled from data and rows 1 and 2 blank.
        for (index in 0 until totalParticipants) {

            // An index past the end of extraParticipants throws; it is caught and turned into
            // null, so that row stays blank.
            val extraItem = try {
                extraParticipants?.get(index)
            } catch (e: Exception) {
                null
            }

            if (extraItem == null) {
                participants.add(
                    Participant(
                        id = index
                    )
                )
            } else {
                val userPart = extraItem.extraUser

                val userId = userPart?.userId
                // A linked extraUser supplies name and email; otherwise they come from the
                // participant record itself.
                val name = if (userPart != null) userPart.fullName else extraItem.userName
                val email = if (userPart != null) userPart.email else extraItem.userEmail
                val photo = userPart?.document?.documentUrl
                val isUser = userPart != null

                participants.add(
                    Participant(
                        id = index,
                        participantId = extraItem.id,
                        userId = userId,
                        name = name,
                        email = email,
                        photo = photo,
                        isUser = isUser
                    )
                )
            }
        }

        _participants.value = participants
    }

    /**
     * Copies fields onto the row with the same recordId. When no row matches, nothing is added,
     * but the list is still re-emitted.
     */
    /** Appends a participant row (the participant step adds the signed-in user this way). */
    fun addParticipant(participant: Participant) {
        val list = _participants.value ?: ArrayList()
        list.add(participant)
        // Reassigned so observers see the new row.
        _participants.value = list
    }

    fun updateParticipant(participant: Participant) {
        val list = _participants.value ?: ArrayList()

        list.firstOrNull { it.recordId == participant.recordId }?.apply {
            recordId = participant.recordId
            participantId = participant.participantId
            userId = participant.userId
            name = participant.name
            email = participant.email
            photo = participant.photo
            isUser = participant.isUser
        }

        // The list is changed in place, so it is reassigned to notify observers.
        _participants.value = list
    }

    fun getRegisteredParticipants(): ArrayList<Participant>? {
        // Blank rows have no participantId and are left out.
        return _participants.value?.filter { it.participantId != null }?.toCollection(ArrayList())
    }

    // FILLING FAMILY MEMBERS
    fun addFamilyMember(member: UserFamilyMember?) {
        // A new list is emitted rather than the old one changed. Duplicates are found with equals,
        // and a null member only re-emits.
        val current = ArrayList<UserFamilyMember>()

        _familyMembers.value?.let { current.addAll(it) }

        val isExist = current.firstOrNull { it == member } != null

        if (!isExist && member != null) {
            current.add(member)
        }

        _familyMembers.value = current

        // A member wrapping a child takes that child out of the onsite list; addChildOnsite does
        // the reverse.
        val childId = member?.userFamilyChild?.id

        if (childId != null) {
            removeChildOnsite(childId)
        }
    }

    fun removeFamilyMember(userId: Int?, childId: Int?) {
        val list = ArrayList<UserFamilyMember>()

        _familyMembers.value?.let { list.addAll(it) }

        // Both ids must match, and null matches null. addChildOnsite passes a null userId, so it
        // only removes members without a user.
        val found = list.firstOrNull {
            it.user?.id == userId && it.userFamilyChild?.id == childId
        }

        if (found != null) {
            list.remove(found)
        }

        _familyMembers.value = list
    }

    // FILLING CHILDREN
    fun addChildOnsite(member: UserFamilyChildOnsite?) {
        val list = ArrayList<UserFamilyChildOnsite>()

        _children.value?.let { list.addAll(it) }

        val exist = list.firstOrNull { it == member }

        if (exist == null && member != null) {
            list.add(member)
        }

        _children.value = list

        removeFamilyMember(
            null, member?.id
        )
    }

    fun removeChildOnsite(childId: Int?) {
        val list = ArrayList<UserFamilyChildOnsite>()

        _children.value?.let { list.addAll(it) }

        // Only the first child with that id is removed.
        val found = list.firstOrNull { it.id == childId }

        if (found != null) {
            list.remove(found)
        }

        _children.value = list
    }

    // PARTICIPANT SELECTION
    /**
     * Loads the course's family rows (members and onsite children) and publishes them; the
     * loading flag is up while the request runs and a failure goes to errorMessageLiveData.
     */
    suspend fun getProfileDetail() {
        isLoading.value = true
        fetchCourseStatsCoroutine()
        val state = resultLiveData.value
        if (state is Resource2.Success) {
            familyMembers.value = state.data?.userFamilyMembers?.toCollection(ArrayList<UserFamilyMember?>())
            familyChildren.value = state.data?.userFamilyChilds ?: ArrayList()
        } else if (state is Resource2.Error) {
            errorMessageLiveData.value = state.throwable?.message
        }
        isLoading.value = false
    }

    /** Loads the user's extra participants (into saveLiveData; the participants handler builds the rows). */
    fun loadProfile() {
        viewModelScope.launch {
            ProfileLoadLambda(this@EventViewModel).invoke()
        }
    }

    /** The participant row an extra person is being picked for or removed from (its record id). */
    var selectedParticipantId: Int? = null

    fun setSelectedParticipant(recordId: Int?) {
        selectedParticipantId = recordId
    }

    /**
     * Reloads the user's extra participants, the people a participant row can take (after a row's
     * add or remove; participantId is that row's participant).
     */
    suspend fun fetchItems(participantId: Int? = null) {
        ProfileLoadLambda(this).invoke()
    }

    /** Loads the alumni (extra participants) the course allows and keeps them for the next step. */
    fun loadAlumni(activityId: Int) {
        viewModelScope.launch {
            isLoading.value = true
            PageLoadLambda(this@EventViewModel, activityId).invoke()
            val state = profileLiveData.value
            if (state is Resource2.Success) {
                extraParticipants = state.data?.userExtraParticipants
            }
            isLoading.value = false
        }
    }

    // The same state under the names the participant handlers read: the extra participants, the
    // signed-in user's id, the family code (note), the QR-scan and external flags, and whether
    // this is a family (child) registration.
    var participants: ArrayList<UserExtraParticipant>?
        get() = extraParticipants
        set(value) {
            extraParticipants = value
        }
    val userId: Int? get() = profile?.id
    val selectedParticipants: LiveData<ArrayList<UserFamilyMember>> get() = familyMembersView
    var note: String?
        get() = registrationNote
        set(value) {
            registrationNote = value
        }
    var isOnlineAllowed: Boolean?
        get() = fromScanQr
        set(value) {
            fromScanQr = value
        }
    var isSeatingRequired: Boolean?
        get() = fromExternal
        set(value) {
            fromExternal = value
        }
    var isChildRegistration: Boolean?
        get() = isFamily
        set(value) {
            isFamily = value
        }

    /** The family members ticked so far (the participants chosen among the members). */
    val selectedMembers: LiveData<ArrayList<UserFamilyMember>> get() = familyMembersView

    /** The onsite children ticked so far. */
    val selectedChildrenState: LiveData<ArrayList<UserFamilyChildOnsite>> get() = childrenView
    /** The children selected so far (the participants observer rebinds the list with them). */
    val currentSelection: ArrayList<UserFamilyChildOnsite>? get() = childrenView.value

    /** A member row was ticked or unticked. */
    fun onMemberChecked(member: UserFamilyMember, isChecked: Boolean) {
        if (isChecked) {
            addFamilyMember(member)
        } else {
            removeFamilyMember(member.user?.id, member.userFamilyChild?.id)
        }
    }

    /** A child row was ticked or unticked. */
    fun onChildChecked(child: UserFamilyChildOnsite, isChecked: Boolean) {
        if (isChecked) {
            addChildOnsite(child)
        } else {
            removeChildOnsite(child.id)
        }
    }

    fun selectedChildren(): ArrayList<UserFamilyChildOnsite>? = childrenView.value

    /** The number of onsite children shown in the children label. */
    suspend fun getChildrenCount(): Int = familyChildren.value?.size ?: 0

    /**
     * Submits the selection: checks the course's remaining quota (courseLiveData); the button
     * stays disabled while it runs.
     */
    suspend fun submitParticipants() {
        isSubmitting.value = true
        fetchSecondaryCourseCoroutine()
        isSubmitting.value = false
    }
}
