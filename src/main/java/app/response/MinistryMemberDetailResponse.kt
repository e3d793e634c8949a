/*
 * Gson-mapped response pairing the pin flags with a single ministry member read from the
 * ministrymember key; absent keys stay null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryMember2

data class MinistryMemberDetailResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("ministrymember") val ministryMember: MinistryMember2? = null
)
