package app.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.RemoteApi
import app.response.RegencyProvinceResponse
import app.ticket.AdditionalAdapter
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.User2Couple

/**
 * Holds data shared by the program screens and loaders; results arrive as Resource2 values through
 * LiveData.
 */
class ProgramViewModel(val repo: RemoteApi) : ViewModel() {
    val userState = MutableLiveData<Resource2<User?>>()
    /**
     * Each *Data property is the same object as its *State property; posting to either reaches the
     * same observers.
     */
    val userData: MutableLiveData<Resource2<User?>> = userState
    val programState = MutableLiveData<Resource2<RegencyProvinceResponse?>>()
    val programData: MutableLiveData<Resource2<RegencyProvinceResponse?>> = programState
    val resultState = MutableLiveData<Resource2<Any?>>()
    val resultData: MutableLiveData<Resource2<Any?>> = resultState
    /** The user load, under the name the confirmation screen observes it. */
    val user: LiveData<Resource2<User?>> get() = userState

    /**
     * Every field below starts null until set.
     */
    var level: Int? = null
    var couple: User2Couple? = null

    var address: String? = null
    var phone: String? = null
    var title: String? = null
    var items: ArrayList<Question>? = null
    var questionType: String? = null
    var user2: User? = null
    var nextPage: String? = null
    var isReady: Boolean? = null
    var isLoading: Boolean? = null
    var hybridType: ProgramHybridType? = null
    var isEnabled: Boolean? = null
    var course: Course? = null

    /** The program's province list and the save result, under the names the confirmation screen observes. */
    val program: MutableLiveData<Resource2<RegencyProvinceResponse?>> get() = programData
    val result: MutableLiveData<Resource2<Any?>> get() = resultData

    /** The regencies of the chosen province (the regency dropdown's options). */
    var regencies: ArrayList<id_.norrilor.android.data.model.UserRegency>? = null
    var selection: RegistrationType.ChildRegistrationType? = null
    var filters: ArrayList<AdditionalAdapter.TicketPaymentAdditional>? = null
    var history: ArrayList<Question>? = null

    // The screen's arguments under the names the quota check forwards them to the next step with
    // (the order of AdditionalServicesFragment.newInstance): preform, user 2 id, relation, family
    // JSON, extra participants, from-scan-QR, from-external and the registration type.
    fun userData(): String? = title
    val scheduleId: Int? get() = level
    val note: String? get() = address
    val participantJson: String? get() = phone
    val participants: ArrayList<Question>? get() = items
    val needsConfirmation: Boolean? get() = isReady
    val isGuest: Boolean? get() = isLoading
    val entryPoint: RegistrationType.ChildRegistrationType? get() = selection
    /** The regencies offered for the address (matched by name on submit). */
    val service: ArrayList<id_.norrilor.android.data.model.UserRegency>? get() = regencies
}
