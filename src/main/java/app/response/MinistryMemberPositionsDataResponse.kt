/*
 * Gson fills the keys iscreatepin, isrequirepin, total and data for positions. The two values are
 * parsed separately, so total may differ from the number of entries in data.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryMemberPosition
import java.util.ArrayList

data class MinistryMemberPositionsDataResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("data")
	val data: ArrayList<MinistryMemberPosition>? = null
)
