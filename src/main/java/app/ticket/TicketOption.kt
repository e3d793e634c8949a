package app.ticket

/**
 * One choice of the ticket selection sheet: a ticket id, how many of the given tickets carry it,
 * and the name of its program.
 */
data class TicketOption(
    val id: Int?,
    var count: Int?,
    val name: String?
)
