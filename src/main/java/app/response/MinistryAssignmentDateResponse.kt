/*
 * Gson target for a reply carrying a nullable list of ministry assignment dates alongside the two
 * nullable pin flags shared by these response classes.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryAssignmentDate
import java.util.ArrayList

data class MinistryAssignmentDateResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("ministryassignmentdates") val ministryAssignmentDates: ArrayList<MinistryAssignmentDate>? = null
)
