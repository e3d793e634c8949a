/*
 * Maps the detail reply for one ministry request: the request itself, its list of members and the
 * pin flags, each defaulting to null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryMember2
import id_.norrilor.android.data.model.MinistryRequest

data class MinistryApplicantDetailResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministryrequest")
    val ministryRequest: MinistryRequest? = null,
    @SerializedName("ministrymembers")
    val ministryMembers: ArrayList<MinistryMember2>? = null
)
