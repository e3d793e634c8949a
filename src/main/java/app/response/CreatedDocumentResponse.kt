/*
 * Wraps a JSON payload whose createdData object Gson parses into a nested
 * ProgramTicketApprovalResponse.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so instances compare by identity.
 */
class CreatedDocumentResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("createdData")
	val createdData: ProgramTicketApprovalResponse? = null
)
