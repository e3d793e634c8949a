/*
 * A page of ministry assignment members as Gson reads it: total is the count the server sends, and
 * data is the members in this reply.
 */
package app.response

import id_.norrilor.android.data.model.MinistryAssignmentMember
import com.google.gson.annotations.SerializedName

data class MinistryAssignmentMemberListDataResponse(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("total") val total : Int? = null,
    @SerializedName("data") val data : ArrayList<MinistryAssignmentMember>? = null
)
