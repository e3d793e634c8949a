/*
 * Gson target for ministry assignment groups read from the ministryassignment_groups key, plus a
 * nullable isleader flag and the two pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryAssignmentGroup
import java.util.ArrayList

data class MinistryAssignmentListResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("ministryassignment_groups") val ministryAssignmentGroups: ArrayList<MinistryAssignmentGroup>? = null,
    @SerializedName("isleader") val isLeader: Boolean? = null
)
