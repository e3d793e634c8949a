/*
 * Holds the type-selection screen's state. The fragment fills the plain fields from its arguments,
 * and ViewStateHandler stores the loaded types. Two LiveData pairs carry the types and detail
 * results, each written through its mutable field and read through a read-only one. The four
 * delegating properties read and write the same backing fields, so a change under either name
 * shows under both.
 */
package app.program.inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.Resource2 as Resource
import app.response.ProgramHybridResponse
import app.response.ProgramPreFormResponse
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User

class TicketPaymentSummaryViewModel(val eventRepository: PageRepository) : ViewModel() {
    var event: Course? = null
    var programType: RegistrationType.ChildRegistrationType? = null
    var user: User? = null
    var fromScanQr: Boolean? = null
    var fromExternal: Boolean? = null
    var programTypes: ArrayList<ProgramHybridType>? = null
    @JvmField var selectedType: ProgramHybridType? = null

    // The same state under the names the registration-step observer reads: the course, the
    // user's profile, the registration type and the hybrid type picked from the types.
    var course: Course?
        get() = event
        set(value) {
            event = value
        }
    var profile: User?
        get() = user
        set(value) {
            user = value
        }
    var childRegistrationType: RegistrationType.ChildRegistrationType?
        get() = programType
        set(value) {
            programType = value
        }
    var hybridType: ProgramHybridType?
        get() = selectedType
        set(value) {
            selectedType = value
        }
    val mutableTypes: MutableLiveData<Resource<ProgramHybridResponse>> =
        MutableLiveData<Resource<ProgramHybridResponse>>()
    /**
     * This is the same object as mutableTypes, typed as LiveData so observers get a read-only
     * view.
     */
    val types: LiveData<Resource<ProgramHybridResponse>> = mutableTypes
    @JvmField val mutableDetail: MutableLiveData<Resource<ProgramPreFormResponse>> =
        MutableLiveData<Resource<ProgramPreFormResponse>>()
    val detail: LiveData<Resource<ProgramPreFormResponse>> = mutableDetail
}
