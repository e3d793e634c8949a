/*
 * Outer JSON envelope: Gson parses the ministrymembers object into MinistryMemberListDataResponse,
 * which carries a total and a list of MinistryMember2.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MinistryMemberListResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean? = null,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@field:SerializedName("ministrymembers")
	val ministryMembers: MinistryMemberListDataResponse? = null
)
