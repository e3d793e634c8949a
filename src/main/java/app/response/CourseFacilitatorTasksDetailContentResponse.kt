/*
 * Gson fills these nullable fields from the JSON keys iscreatepin, isrequirepin and
 * programticketcontents, so any key missing from the payload leaves its field null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramTicketContent
import java.util.ArrayList

data class CourseFacilitatorTasksDetailContentResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("programticketcontents")
	val programTicketContents: ArrayList<ProgramTicketContent>? = null
)
