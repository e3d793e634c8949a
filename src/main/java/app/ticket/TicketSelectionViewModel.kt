package app.ticket

import androidx.lifecycle.MutableLiveData
import app.events.ui.PageRepository

/**
 * The ticket picker sheet's view model: the ticket state and pick-up request of
 * ProgramTicketViewModel plus the radio selection. The sheet's listeners read it as `viewModel.value`.
 */
class TicketSelectionViewModel(eventRepository: PageRepository) : ProgramTicketViewModel(eventRepository) {

    /** The checked ticket's id (the radio button's view id). */
    var selectedTicketId: Int? = null

    val selection = MutableLiveData<Int?>()

    fun setSelection(ticketId: Int?) {
        selection.value = ticketId
    }

    val value: TicketSelectionViewModel get() = this
}
