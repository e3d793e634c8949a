/*
 * Gson fills the keys iscreatepin, isrequirepin, total and data. total and data are read
 * independently, so nothing here makes total match the size of data.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryMember2
import java.util.ArrayList

data class MinistryMemberListDataResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("data")
	val data: ArrayList<MinistryMember2>? = null
)
