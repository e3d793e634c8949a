/*
 * Holds the ticket summary's registration choices, which the fragment fills from its arguments,
 * and the result of the ticket load. The result is written through the mutable LiveData and
 * observed through the read-only view of it.
 */
package app.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.response.ProgramPreFormResponse
import app.menu.Resource2 as Resource
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
import java.util.ArrayList

class TicketSummaryViewModel(val eventRepository: PageRepository) : ViewModel() {
    var course: Course? = null
    var coupleId: Int? = null
    var coupleUser: User2Couple? = null
    var coupleRelation: String? = null
    var family: String? = null
    var extraParticipants: ArrayList<Participant>? = null
    var fromScanQr: Boolean? = null
    var fromExternal: Boolean? = null
    var selectSeat: Boolean? = null
    var hybridType: ProgramHybridType? = null
    val mutableTickets = MutableLiveData<Resource<ProgramPreFormResponse>>()
    val tickets: LiveData<Resource<ProgramPreFormResponse>> = mutableTickets

    /**
     * This is lateinit, so reading it before the fragment's onCreate sets it throws; the fragment
     * passes it on to the agreement page.
     */
    lateinit var programType: RegistrationType.ChildRegistrationType


}
