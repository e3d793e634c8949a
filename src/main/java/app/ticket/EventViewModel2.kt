/*
 * Holds a Resource2-wrapped ProgramTicketResponse: events can be written, while liveEvents exposes
 * the same object as read-only LiveData for observers.
 */
package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.Resource2
import app.response.ProgramTicketResponse

class EventViewModel2(val eventRepository: PageRepository) : ViewModel() {

    val events = MutableLiveData<Resource2<ProgramTicketResponse>>()
    val liveEvents: LiveData<Resource2<ProgramTicketResponse>> get() = events
}
