/*
 * Gson maps the JSON keys iscreatepin, isrequirepin and statuses here. statuses arrives as a plain
 * list of strings, and stays null when the key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CourseFacilitatorTasksFilterResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("statuses")
	val statuses: ArrayList<String>? = null
)
