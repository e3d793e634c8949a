/*
 * Gson target for a single next-gen small group request under a singular key, with the two
 * nullable pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenTransition

data class NextGenTransitionDetailResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgrouprequest") val nextGenRequest: NextGenTransition? = null
)
