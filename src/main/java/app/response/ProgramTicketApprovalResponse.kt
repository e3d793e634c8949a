/*
 * Gson fills these properties by writing their backing fields through reflection. The private
 * setters stop other code from assigning them, so after parsing they are read-only to callers.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.DocumentApproval
import id_.norrilor.android.data.model.DocumentTicketApproval

class ProgramTicketApprovalResponse {

	@field:SerializedName("iscreatepin")
	var isCreatePin: Boolean? = null
		private set

	@field:SerializedName("isrequirepin")
	var isRequirePin: Boolean? = null
		private set

	/**
	 * Parsed from the key programticketapprovaldocument into DocumentTicketApproval, and null when
	 * that key is absent.
	 */
	@field:SerializedName("programticketapprovaldocument")
	var programTicketApprovalDocument: DocumentTicketApproval? = null
		private set

	@field:SerializedName("document")
	var document: DocumentApproval? = null
		private set
}
