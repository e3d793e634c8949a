package app.ticket

import app.response.TicketCompanionResponse
import id_.norrilor.android.data.model.ProgramTicketPickUp

/** The companion screen's result under the name its screen-state handler reads. */
typealias MealResponse = TicketCompanionResponse

/** A ticket pickup under the name the companion screen reads its arguments with. */
typealias EntryPersonResponse = ProgramTicketPickUp
