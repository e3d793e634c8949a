package app.program

/** A row's ticket type on the registration summary: its id and the name shown. */
data class TicketType(val id: Int?, val name: String?)
