/*
 * Gson fills these nullable fields from the keys iscreatepin, isrequirepin and
 * programticketcontents. It has the same fields and keys as
 * CourseFacilitatorTasksDetailContentResponse.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramTicketContent
import java.util.ArrayList

data class CourseFacilitatorTasksDetailResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("programticketcontents")
	val programTicketContents: ArrayList<ProgramTicketContent>? = null
)
