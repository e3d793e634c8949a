/*
 * Gson maps show, title and message plus the two pin flags. show is a nullable Boolean, so callers
 * must treat null separately from false.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TicketInformation(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("show")
	val show: Boolean? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("message")
	val message: String? = null
)
