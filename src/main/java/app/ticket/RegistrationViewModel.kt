/*
 * Holds the state of one program registration form and turns it into the JSON strings the
 * registration request sends. Screens write the plain fields and the family selection. The Json
 * methods read course flags to pick a payload shape, and they collapse meal and seat picks into
 * per-item counts. Results reach the UI through pairs of a mutable source and a read-only LiveData
 * view of it. A mediator keeps the sum of the seat and meal counts, and creating the view model
 * starts loading the user profile.
 */
package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.ui.PageRepository
import app.feature.api.SmallGroupRepository
import app.menu.Resource2 as Resource
import app.ministry.VolunteerRepo
import app.program.AdditionalData.AdditionalItem
import app.program.AdditionalData.AdditionalRawItem
import app.program.AdditionalData.AdditionalSelection
import app.program.Participant
import app.program.ChildSelectViewModel.ConvertedData
import app.program.ChildSelectViewModel.ConvertedDataWithParent
import app.program.ChildSelectViewModel.Data
import app.program.ChildSelectViewModel.DataWithParent
import app.remote.UserViewModel
import app.response.ProgramDiscountResponse
import app.response.ProgramTicketResponse
import app.viewmodel.SearchViewModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.ticket.PaymentAdapter.TicketPayment
import id_.norrilor.android.data.model.ConvertedParticipantDataChild
import id_.norrilor.android.data.model.ConvertedParticipantDataFamilyChild
import id_.norrilor.android.data.model.ConvertedParticipantDataFamilyUser
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
import kotlinx.coroutines.launch

class RegistrationViewModel(
    private val profileRepository: UserViewModel,
    val ministryRepository: VolunteerRepo,
    val nextGenRepository: SmallGroupRepository,
    val eventRepository: PageRepository
) : SearchViewModel() {

    /**
     * JSON field names come only from the SerializedName values, so renaming a property does not
     * change the payload.
     */
    data class ParticipantData(
        @SerializedName("user_id") var userId: Int? = null,
        @SerializedName("userfamilychild_id") var childId: Int? = null,
        @SerializedName("program_id") var programId: Int? = null,
        @SerializedName("seatx") var seatx: Int? = null,
        @SerializedName("seaty") var seaty: Int? = null
    )

    /**
     * extraParticipantsJson fills this either with userId alone or with name and email. Gson
     * leaves null fields out by default, so each string carries only one of those shapes.
     */
    data class ExtraParticipantData(
        @SerializedName("user_id") var userId: Int? = null,
        @SerializedName("username") var userName: String? = null,
        @SerializedName("useremail") var userEmail: String? = null
    )

    data class AssignmentData(
        @SerializedName("ministryassignmentmember_id") var memberId: Int? = null,
        @SerializedName("ministryassignmentposition_id") var positionId: Int? = null,
        @SerializedName("meal") var meal: Int? = null,
        @SerializedName("seat") var seat: Int? = null
    )

    var filterText: String? = null

    /** The on-site form's current selections and filter label; its reset clears them with filterText. */
    var selectedItem: Any? = null
    var selectedOption: Any? = null
    var filterLabel: String = ""

    var course: Course? = null

    var programType: ProgramHybridType? = null

    var selectedId: Int? = null

    var coupleLink: User2Couple? = null

    var note: String? = null

    var comments: String? = null

    var seatingPlan: AdditionalSelection? = null

    var mealCounts: ArrayList<AdditionalRawItem>? = null

    var seatCounts: ArrayList<AdditionalRawItem>? = null

    var ministryName: String? = null

    var requestData: RegistrationType.ChildRegistrationType? = null

    /** The names the shared registration handlers read these under. */
    val registrationType: RegistrationType.ChildRegistrationType? get() = requestData
    val hybridType: ProgramHybridType? get() = programType
    val user: androidx.lifecycle.LiveData<id_.norrilor.android.data.model.User?> get() = profileRepository.profile

    var preform: String? = null

    var ticketId: Int? = null

    var paymentState: TicketAdapter.PaymentState? = null

    var couple2Relation: String? = null

    var selectedSeats: String? = null

    var selectedMerchandises: ArrayList<AdditionalAdapter.TicketPaymentAdditional>? = null

    var additionalJson: String? = null

    var fromScanQr: Boolean? = null

    var fromExternal: Boolean? = null

    var fromWaitingList: Boolean? = null

    var volunteerData: String? = null

    var hasMinistry: Boolean? = null

    var isEditable: Boolean? = null

    var maxCount: Int? = null

    var extraParticipants: ArrayList<Participant>? = null

    var mealOptions: ArrayList<TicketPayment>? = null

    var seatOptions: ArrayList<TicketPayment>? = null

    var mealChoices: ArrayList<TicketPayment>? = null

    var seatChoices: ArrayList<TicketPayment>? = null

    var childCount: Int? = null

    var adultCount: Int? = null

    var familyData: FamilyParticipantData? = null

    var firstName: String? = null

    var lastName: String? = null

    var email: String? = null

    var userId: Int? = null

    var phone: String? = null

    /**
     * This stays public and mutable so screens can set course results directly; courseLiveData is
     * the same object, typed as read-only.
     */
    val courseSource = MutableLiveData<Resource<ProgramTicketResponse>>()

    val courseLiveData: LiveData<Resource<ProgramTicketResponse>> = courseSource

    val registrationSource = MutableLiveData<Resource<ProgramTicketResponse>>()

    val registrationLiveData: LiveData<Resource<ProgramTicketResponse>> = registrationSource

    private val saveSource = MutableLiveData<Resource<Any>>()

    val saveLiveData: LiveData<Resource<Any>> = saveSource

    /**
     * saveRegistrationCoroutine writes this: it clears it before the request and sets the
     * converted result after.
     */
    val submitSource = MutableLiveData<Resource<ProgramDiscountResponse>>()

    val submitLiveData: LiveData<Resource<ProgramDiscountResponse>> = submitSource

    val profileLiveData = profileRepository.user

    private val nameSource = MutableLiveData<String>()

    val nameLiveData: LiveData<String> = nameSource

    private val emailSource = MutableLiveData<String>()

    val emailLiveData: LiveData<String> = emailSource

    /**
     * Holds raw JSON text from the selection screen. Depending on the course, it is either an
     * object with participantsData and participantsChildData or an array of entries.
     */
    private val familyJsonSource = MutableLiveData<String>()

    val familyJson: LiveData<String> = familyJsonSource

    /** The chosen participants as one JSON object, when the family selection is one. */
    val participantData: FamilyParticipantData?
        get() = familyJson.value?.takeIf { it.trimStart().startsWith("{") }
            ?.let { Gson().fromJson(it, FamilyParticipantData::class.java) }

    /**
     * This uses setValue, so it must be called on the main thread. Every family-based Json method
     * below parses the stored text.
     */
    fun selectFamily(json: String?) {
        familyJsonSource.value = json
    }

    private val loadingSource = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = loadingSource

    private val countSource = MutableLiveData<Int>()

    val count: LiveData<Int> = countSource

    /**
     * Kept private, but _seatSource returns the same instance, so writes through either name reach
     * the mediator.
     */
    private val seatSource = MutableLiveData<Int>()

    val mealSource = MutableLiveData<Int>()

    /** The seat count source under the name the mediator's handler reads it. */
    val _seatSource: MutableLiveData<Int> get() = seatSource

    /**
     * Example: a seat count of 2 and a meal count of 3 give 5, and a source that has never been
     * set counts as 0. As a MediatorLiveData, it listens to its sources only while it has an
     * active observer.
     */
    val mediator = MediatorLiveData<Int>()

    /** Set to 1 when the server answered that a child was rejected / that the registration went to the waiting list; the dialogs' callbacks read them. */
    var childRejectedState: Int? = null
    var waitingListState: Int? = null

    init {
        // keeps the combined count in sync with both sources
        mediator.addSource(seatSource) {
            mediator.value = (seatSource.value ?: 0) + (mealSource.value ?: 0)
        }

        mediator.addSource(mealSource) {
            mediator.value = (seatSource.value ?: 0) + (mealSource.value ?: 0)
        }

        // The profile load starts as soon as the view model exists, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch {
            profileRepository.loadUser()
        }
    }

    /**
     * Each extra participant becomes its own JSON string rather than one array, and a null list
     * yields an empty list. Example: a participant with userId 7 gives {"user_id":7}, and one
     * without a userId gives its username and useremail.
     */
    fun extraParticipantsJson(): ArrayList<String> {
        val data = extraParticipants?.mapTo(ArrayList()) {
            if (it.userId == null) ExtraParticipantData(
                userName = it.name,
                userEmail = it.email
            )
            else ExtraParticipantData(userId = it.userId)
        } ?: arrayListOf()
        return data.mapTo(ArrayList(),
            { Gson().toJson(it) })
    }

    /**
     * Branches are tested in order and the first match wins, so a family program that also
     * requires seats takes the family branch. A null or blank selection returns null before any
     * parsing, and text whose shape does not match the branch makes Gson throw.
     */
    fun familyParticipantsJson(): String? {
        return when {
            familyJson.value.isNullOrBlank() -> {
                null
            }
            course?.isFamilyProgram == true -> {
                buildList {
                    val jsonData =
                        Gson().fromJson(familyJson.value, FamilyParticipantData::class.java)
                    // A selection without participantsData, or with an empty one, ends as null
                    // rather than an empty array.
                    jsonData.participantsData?.forEach {
                        add(
                            if (it.userId != null) ConvertedParticipantDataFamilyUser(
                                userId = it.userId
                            ) else ConvertedParticipantDataFamilyChild(
                                userFamilyChildId = it.userFamilyChildId
                            )
                        )
                    }
                }.run {
                    if (isEmpty()) null
                    else Gson().toJson(this).toString()
                }
            }
            // Child programs expect the selection as a JSON array and keep only each entry's id.
            // An empty array still returns [] rather than null.
            course?.isChildProgram == true -> {
                val jsonData: Array<Data> = Gson().fromJson(
                    familyJson.value,
                    Array<Data>::class.java
                )
                val participantsData = jsonData.mapTo(ArrayList<ConvertedData>()) {
                    ConvertedData(it.id)
                }
                Gson().toJson(participantsData).toString()
            }
            // Breakout selections keep each entry's id paired with its programId. As in the child
            // branch, an empty array returns [] rather than null.
            !course?.programBreakouts.isNullOrEmpty() -> {
                val jsonData: Array<DataWithParent> = Gson().fromJson(
                    familyJson.value,
                    Array<DataWithParent>::class.java
                )
                buildList {
                    jsonData.forEach {
                        add(ConvertedDataWithParent(it.id, it.programId))
                    }
                }.run {
                    Gson().toJson(this).toString()
                }
            }
            // Seat-required programs reuse the family conversion: a userId gives a user entry, and
            // otherwise the userFamilyChildId gives a child entry.
            course?.isSeatRequired == true -> {
                buildList {
                    val jsonData =
                        Gson().fromJson(familyJson.value, FamilyParticipantData::class.java)
                    jsonData.participantsData?.forEach {
                        add(
                            if (it.userId != null) ConvertedParticipantDataFamilyUser(
                                userId = it.userId
                            ) else ConvertedParticipantDataFamilyChild(
                                userFamilyChildId = it.userFamilyChildId
                            )
                        )
                    }
                }.run {
                    if (isEmpty()) null
                    else Gson().toJson(this).toString()
                }

            }
            else -> {
                null
            }
        }
    }

    /**
     * Drops items whose quantity is 0 and merges the rest by itemId, keeping first-seen order.
     * Example: A with quantity 2, A with quantity 5 and B with quantity 0 give one A with quantity
     * 3 and no B. A first item with a null quantity is kept and becomes 1 once a duplicate
     * arrives.
     */
    fun countMeals(): ArrayList<AdditionalRawItem> {
        return seatingPlan?.meals.orEmpty().filter {
            it.quantity == null || it.quantity != 0
        }.run {
            val newData: ArrayList<AdditionalRawItem> = arrayListOf()
            this.forEach {
                val data = newData.find { item ->
                    item.itemId == it.itemId
                }
                if (data == null) {
                    newData.add(it.copy())
                } else {
                    // Each duplicate adds exactly one, whatever its own quantity. A copy of the
                    // first item of that id is changed, never the stored item.
                    data.quantity = (data.quantity ?: 0) + 1
                }
            }
            newData
        }
    }

    /**
     * Applies the same filtering and merging as countMeals to the seating plan's merchandises
     * list.
     */
    fun countSeats(): ArrayList<AdditionalRawItem> {
        return seatingPlan?.merchandises.orEmpty().filter {
            it.quantity == null || it.quantity != 0
        }.run {
            val newData: ArrayList<AdditionalRawItem> = arrayListOf()
            this.forEach {
                val data = newData.find { item ->
                    item.itemId == it.itemId
                }
                if (data == null) {
                    newData.add(it.copy())
                } else {
                    data.quantity = (data.quantity ?: 0) + 1
                }
            }
            newData
        }
    }

    /**
     * Returns null instead of an empty array when no meal survives counting. A quantity can still
     * be null in the output when an item appeared once with no quantity.
     */
    fun mealsJson(): String? {
        val mealList: List<AdditionalRawItem> = countMeals()
        val newData: ArrayList<AdditionalItem> = ArrayList(mealList.size)
        mealList.forEach {
            val item = AdditionalItem(itemId = it.itemId, quantity = it.quantity)
            newData.add(item)
        }
        return if (newData.isEmpty()) null else Gson().toJson(newData)
    }

    /**
     * Mirrors mealsJson over countSeats, so the seats payload holds merchandise items.
     */
    fun seatsJson(): String? {
        val seatList: List<AdditionalRawItem> = countSeats()
        val newData: ArrayList<AdditionalItem> = ArrayList(seatList.size)
        seatList.forEach {
            val item = AdditionalItem(itemId = it.itemId, quantity = it.quantity)
            newData.add(item)
        }
        return if (newData.isEmpty()) null else Gson().toJson(newData)
    }

    /**
     * Only family programs send children. Each child's userFamilyChildId is paired with its
     * program's id, which is null when the child has no program.
     */
    fun familyChildrenJson(): String? {
        return when {
            familyJson.value.isNullOrBlank() -> {
                null
            }
            course?.isFamilyProgram == true -> {
                buildList {
                    val jsonData =
                        Gson().fromJson(familyJson.value, FamilyParticipantData::class.java)
                    jsonData.participantsChildData?.forEach {
                        add(ConvertedParticipantDataChild(it.userFamilyChildId, it.program?.id))
                    }
                }.run {
                    if (isEmpty()) null
                    else Gson().toJson(this).toString()
                }
            }
            else -> {
                null
            }
        }
    }

}
