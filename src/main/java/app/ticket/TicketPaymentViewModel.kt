/*
 * Holds payment state for a ticket: the payment URL result, the chosen ticket id, and
 * TicketPaymentInfo, which bundles a ticket id, total and program name.
 */
package app.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.response.PaymentUrlResponse
import app.menu.Resource2

class TicketPaymentViewModel(val eventRepository: PageRepository) : ViewModel() {

    //Live data to hold payment URL response
    private val mutablePayment: MutableLiveData<Resource2<PaymentUrlResponse>> = MutableLiveData()

    /**
     * This is the same object as mutablePayment, so readers and writers share one instance.
     */
    val payment: MutableLiveData<Resource2<PaymentUrlResponse>> = mutablePayment

    var selectedTicketId: Int? = null

    data class TicketPaymentInfo(
        val ticketId: Int?,
        var total: Int?,
        val programName: String?
    ) {
        constructor() : this(
            null, null, null
        )

        // Hashing and text use the order ticketId, programName, total
        override fun hashCode(): Int {
            // With ticketId 2, programName null and total 5, the hash is 2, then 2*31+0 = 62, then
            // 62*31+5 = 1927.
            var result = ticketId?.hashCode() ?: 0
            result = result * 31 + (programName?.hashCode() ?: 0)
            return result * 31 + (total?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "TicketPayment(ticketId=$ticketId, programName=$programName, total=$total)"
    }
}
