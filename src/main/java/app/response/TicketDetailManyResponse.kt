/*
 * Gson parses programtickets into a list of ProgramTicket and program into a single Course,
 * alongside a countdown Int and a cancel order message. All fields default to null, so a missing
 * key yields null rather than an empty list.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramTicket
import java.util.ArrayList

data class TicketDetailManyResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("programtickets")
	val programTickets: ArrayList<ProgramTicket>? = null,

	@field:SerializedName("program")
	val program: Course? = null,

	@field:SerializedName("ticketdetailmessage_countdown")
	val ticketDetailMessageCountdown: Int? = null,

	@field:SerializedName("cancel_order_message")
	val cancelOrderMessage: String? = null
)
