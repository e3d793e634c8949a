/*
 * Gson target for a single ministry-assignment replacement reply: the two PIN flags plus one
 * MinistryAssignmentReplacement, each null when its key is missing.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryAssignmentReplacement

data class MinistryAssignmentReplacementsDetailResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("ministryassignmentreplacement")
        val ministryAssignmentReplacement: MinistryAssignmentReplacement? = null
)
