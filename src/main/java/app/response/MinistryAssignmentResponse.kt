/*
 * Gson-mapped body that wraps one nested MinistryAssignment object next to the two pin flags, and
 * Gson builds that nested object from the same JSON.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryAssignment

data class MinistryAssignmentResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("ministryassignment")
    val ministryAssignment: MinistryAssignment? = null

    )
