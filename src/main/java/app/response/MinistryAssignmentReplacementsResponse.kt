/*
 * Gson target for a list reply that splits MinistryAssignmentReplacement items into three lists
 * (mine, received and other) under separate keys, next to the two PIN flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryAssignmentReplacement

/**
 * Each list is null, not empty, when its key is absent, and the three lists are filled
 * independently.
 */
data class MinistryAssignmentReplacementsResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("myministryassignmentreplacements")
        val myMinistryAssignmentReplacements: ArrayList<MinistryAssignmentReplacement>? = null,

        @SerializedName("receivedministryassignmentreplacements")
        val receivedMinistryAssignmentReplacements: ArrayList<MinistryAssignmentReplacement>? = null,

        @SerializedName("otherministryassignmentreplacements")
        val otherMinistryAssignmentReplacements: ArrayList<MinistryAssignmentReplacement>? = null
)
