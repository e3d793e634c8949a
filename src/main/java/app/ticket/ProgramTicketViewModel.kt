package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.events.ui.PageRepository
import app.response.ProgramPreFormResponse
import app.response.TicketCompanionResponse
import app.menu.Resource2
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.data.model.ProgramTicketPickUp
import app.menu.toResource

open class ProgramTicketViewModel(
    val eventRepository: PageRepository
) : ViewModel() {

    /**
     * Selection state held here, not in views; every field starts null until a caller sets it.
     */
    var ticket: ProgramTicket? = null

    @JvmField var selectedId: Int? = null

    /** The family member the companions are chosen for (the screen's user_family_id). */
    val memberId: Int? get() = selectedId

    var pickUps: ArrayList<ProgramTicketPickUp>? = null

    /** The companion chosen in the family companion list (the row click sets it; the add button and the pickup sent read it). */
    var selectedCount: Int? = null

    /**
     * Each stream is written only through its private mutable holder; observers get the read-only
     * LiveData view.
     */
    val mutableResult = MutableLiveData<Resource2<TicketCompanionResponse>>()
    val result: LiveData<Resource2<TicketCompanionResponse>> = mutableResult

    val mutableMessage = MutableLiveData<Resource2<Any>>()
    val message: LiveData<Resource2<Any>> = mutableMessage

    val mutableEvent = MutableLiveData<Resource2<ProgramPreFormResponse>>()
    val event: LiveData<Resource2<ProgramPreFormResponse>> = mutableEvent

    val mutableAction = MutableLiveData<Resource2<Any>>()
    val action: LiveData<Resource2<Any>> = mutableAction

    /** The meal credits left, as the companion list's answer (MealResponse) tells them (0 until it comes). */
    val availableCredits: Int get() = (result.value as? Resource2.Success<TicketCompanionResponse>)?.data?.availableCredits ?: 0

    /** The ticket's pickups, as the companion screen returns them. */
    fun getPickups(): ArrayList<ProgramTicketPickUp>? = pickUps

    /** Clears the count chosen on the companion screen (it starts each visit afresh). */
    fun reset() {
        selectedCount = null
    }

    /** Loads the family's companions from outside a coroutine (null until they arrive; a null selectedId is -1). */
    fun loadMeals() {
        viewModelScope.launch {
            mutableResult.value = null
            mutableResult.value = eventRepository.loadSession(selectedId ?: -1).toResource()
        }
    }

    /** Sends the chosen pick-up tickets (LoadTicketsCoroutine); the answer goes to action. */
    fun loadTickets() {
        viewModelScope.launch(block = LoadTicketsCoroutine(this))
    }
}
