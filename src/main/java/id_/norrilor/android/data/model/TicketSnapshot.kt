package id_.norrilor.android.data.model

import w6.b_2
import java.util.Date

/**
 * referenceId is bound to content_reference_id. startDate and status are non-null, while title and
 * category may be null.
 */
data class TicketSnapshot(
    @b_2("event_id")
    private var eventId : Int,

    @b_2("content_reference_id")
    private var referenceId: Int,

    @b_2("title")
    private var title : String?,

    @b_2("category")
    private var category : String?,

    @b_2("start_date")
    private var startDate : Date,

    @b_2("ticket_status")
    private var status : String
)
