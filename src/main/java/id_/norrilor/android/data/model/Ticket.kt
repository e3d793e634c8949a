package id_.norrilor.android.data.model

import app.common.ListItem
import w6.b_2
import java.util.Date

/**
 * id is bound to event_registration_id and price to price_detail. id, price, ticketsData and
 * eventData are non-null, so the source must supply them.
 */
data class Ticket(
    @b_2("event_registration_id")
    private var id : Int,

    @b_2("booking_code")
    private var bookingCode : String?,

    @b_2("purchased_on")
    private var purchasedOn : Date?,

    @b_2("payment_method")
    private var paymentMethod : String?,

    @b_2("price_detail")
    private var price : Int,

    @b_2("ticket")
    private var ticketsData : ArrayList<TicketData>,

    @b_2("event")
    private var eventData: EventData
): ListItem
