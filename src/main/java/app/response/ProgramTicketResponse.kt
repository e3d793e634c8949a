/*
 * Parses a program ticket result with Gson. Every field is nullable and defaults to null, so
 * callers must handle absent keys, and for the Boolean flags null is distinct from false. The keys
 * mix lowercase and snake_case, so each property depends on its exact SerializedName string.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ProgramTicketResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("createdData")
	val createdData: CreatedData? = null,

	@field:SerializedName("paymenturl")
	val paymentUrl: String? = null,

	@field:SerializedName("program_name")
	val programName: String? = null,

	@field:SerializedName("isseatbooked")
	val isSeatBooked: Boolean? = null,

	@field:SerializedName("ischildrejected")
	val isChildRejected: Boolean? = null,

	@field:SerializedName("iswaitinglist")
	val isWaitingList: Boolean? = null,

	@field:SerializedName("ischildwaitinglist")
	val isChildWaitingList: Boolean? = null,

	@field:SerializedName("noadjacentseat")
	val noAdjacentSeat: Boolean? = null,

	@field:SerializedName("allow_retry")
	val allowRetry: Boolean? = null,

	@field:SerializedName("popup_message")
	val popupMessage: String? = null,

	@field:SerializedName("popup_message_countdown")
	val popupMessageCountdown: Int? = null
)
