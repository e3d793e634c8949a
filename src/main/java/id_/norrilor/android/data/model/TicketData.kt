package id_.norrilor.android.data.model

import w6.b_2

/**
 * id is bound to event_registration_details_id. status is non-null, while uId may be null.
 */
data class TicketData(
    @b_2("event_registration_details_id")
    private var id : Int,

    @b_2("unique_id")
    private var uId : String?,

    @b_2("ticket_status")
    private var status : String
)
