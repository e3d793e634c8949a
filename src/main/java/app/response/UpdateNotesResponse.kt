/*
 * Gson parses applicationchanges into a list of ApplicationChanges along with the two pin flags. A
 * missing list stays null, not empty.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ApplicationChanges
import java.util.ArrayList

data class UpdateNotesResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("applicationchanges")
	val applicationChanges: ArrayList<ApplicationChanges>? = null
)
