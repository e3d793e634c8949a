/*
 * Envelope whose ministrymemberpositions object Gson parses into
 * MinistryMemberPositionsDataResponse. Both the outer and inner levels carry their own iscreatepin
 * and isrequirepin fields.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MinistryMemberPositionsResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("ministrymemberpositions")
	val ministryMemberPositions: MinistryMemberPositionsDataResponse? = null
)
