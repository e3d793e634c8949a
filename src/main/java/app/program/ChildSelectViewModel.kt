/*
 * Holds the state of the child-select screen: the registration context the fragment copies in from
 * its arguments, the chosen child, and LiveData for the children load, the child list and the
 * submit result. The alias properties have no storage of their own and read or write the same
 * fields under other names, so writing either name changes both. The nested data classes are Gson
 * shapes for child entries, keyed by their @SerializedName values.
 */
package app.program

import app.ticket.RegistrationType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ui.PageRepository
import app.response.EventQuotaResponse
import app.response.ProgramChildOnsiteResponse
import app.menu.Resource2 as Resource
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import app.program.inject.TicketPaymentSummaryFragment
import kotlinx.coroutines.launch

class ChildSelectViewModel(
    val eventRepository: PageRepository
) : ViewModel() {
    /**
     * All context fields stay null until ChildSelectFragment.onViewCreated sets them from its
     * arguments.
     */
    var course: Course? = null
    var hybridType: ProgramHybridType? = null
    var user: User? = null
    var preFormQuestions: ArrayList<ProgramPreFormQuestion>? = null
    var extraParticipants: ArrayList<Participant>? = null
    var fromScanQr: Boolean? = null
    var fromExternal: Boolean? = null
    var fromTicketSummary: Boolean? = null
    var selectSeat: Boolean? = null
    var childRegistrationType: RegistrationType.ChildRegistrationType? = null
    /**
     * Not among the fragment arguments, so it starts null in every new view model.
     */
    var selectedChild: String? = null

    // The same state under the names the quota-check handler reads: the extra participants, whether
    // the screen was opened for a result (from the ticket summary), the chosen child (family), the
    // pre-form questions, the registration type and the seat-selection flag.
    var participants: ArrayList<Participant>?
        get() = extraParticipants
        set(value) {
            extraParticipants = value
        }
    var forResult: Boolean?
        get() = fromTicketSummary
        set(value) {
            fromTicketSummary = value
        }
    var family: String?
        get() = selectedChild
        set(value) {
            selectedChild = value
        }
    var preForm: ArrayList<ProgramPreFormQuestion>?
        get() = preFormQuestions
        set(value) {
            preFormQuestions = value
        }
    var courseType: RegistrationType.ChildRegistrationType?
        get() = childRegistrationType
        set(value) {
            childRegistrationType = value
        }
    var individual: Boolean?
        get() = selectSeat
        set(value) {
            selectSeat = value
        }

    // The same arguments under the names the enrollment step forwards them with (in the order of
    // AdditionalServicesFragment.newInstance): the family JSON, the from-scan-QR and from-external
    // flags, the hybrid type and the registration type.
    val lifecycle: String? get() = selectedChild
    val fetchEnrollmentRequest: Boolean? get() = fromScanQr
    val uploadFile: Boolean? get() = fromExternal
    val programHybridType: ProgramHybridType? get() = hybridType
    val screenNavigator: RegistrationType.ChildRegistrationType? get() = childRegistrationType

    /**
     * Each mutable LiveData is published as a read-only LiveData of the same object, so observers
     * of childrenResult see every value posted to mutableChildrenResult.
     */
    val mutableChildrenResult = MutableLiveData<Resource<ProgramChildOnsiteResponse>>()
    val childrenResult: LiveData<Resource<ProgramChildOnsiteResponse>> = mutableChildrenResult
    val mutableChildList = MutableLiveData<ArrayList<ChildData>>()
    val childList: LiveData<ArrayList<ChildData>> = mutableChildList
    val mutableSubmitResult = MutableLiveData<Resource<EventQuotaResponse>>()
    val submitResult: LiveData<Resource<EventQuotaResponse>> = mutableSubmitResult

    fun loadChild() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. Each
        // call starts a separate coroutine and does not cancel an earlier one, so two loads can
        // finish in either order.
        viewModelScope.launch {
            val data = eventRepository.loadChild()
            // postValue hands the result to the main thread. If two results are posted before that
            // happens, observers see only the later one.
            mutableChildrenResult.postValue(data)
        }
    }

    /**
     * Every property has a default, so a JSON entry that lacks a key leaves that field null.
     */
    data class ConvertedData(
        @SerializedName("userfamilychild_id")
        val id: Int? = null
    )

    data class ConvertedDataWithParent(
        @SerializedName("userfamilychild_id")
        val id: Int? = null,
        @SerializedName("program_id")
        val programId: Int? = null
    )

    /**
     * Uses the same JSON keys as DataWithParent except program_id.
     */
    data class Data(
        @SerializedName("userfamilychild_id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("program")
        val program: String? = null,
        @SerializedName("programcode")
        val programCode: String? = null,
        @SerializedName("iswaitinglist")
        val isWaitingList: Boolean? = null
    ) {
        /** The same entry with the waiting-list flag first, as the child-select submit builds it. */
        constructor(isWaitingList: Boolean, id: Int?, name: String?, program: String?, programCode: String?) :
            this(id, name, program, programCode, isWaitingList)
    }

    data class DataWithParent(
        @SerializedName("userfamilychild_id")
        val id: Int? = null,
        @SerializedName("program_id")
        val programId: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("program")
        val program: String? = null,
        @SerializedName("programcode")
        val programCode: String? = null,
        @SerializedName("iswaitinglist")
        val isWaitingList: Boolean? = null
    )

    /**
     * Wraps one onsite child for the list that childList publishes.
     */
    data class ChildData(val data: UserFamilyChildOnsite? = null) {
        /** The onsite child of the row. */
        val child: UserFamilyChildOnsite? get() = data
    }
}
