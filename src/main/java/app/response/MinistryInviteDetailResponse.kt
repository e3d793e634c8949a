/*
 * Gson target for a reply with the two pin flags, one MinistryRequest and a list of
 * MinistryMembership entries, each read from the JSON key in its annotation and null when missing.
 */
package app.response

import id_.norrilor.android.data.model.MinistryMembership
import id_.norrilor.android.data.model.MinistryRequest
import com.google.gson.annotations.SerializedName

data class MinistryInviteDetailResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministryrequest")
    val ministryRequest: MinistryRequest? = null,
    @SerializedName("ministrymembers")
    val ministryMembers: ArrayList<MinistryMembership>? = null
)
