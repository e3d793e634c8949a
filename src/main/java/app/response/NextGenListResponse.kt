/*
 * Outer Gson envelope whose nextgensmallgroups key nests a NextGenListData alongside its own PIN
 * flags.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class NextGenListResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgroups")
    val nextGens: NextGenListData? = null
)
