/*
 * Holds a reply that Gson maps from the serialized keys: nullable pin flags and a nullable list of
 * ministry groups. Callers must handle a null list as well as an empty one.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryGroup

data class MinistryGroupListResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "ministrygroups")
    val ministryGroups: ArrayList<MinistryGroup>? = null
) {
    override fun toString(): String {
        return "MinistryGroupListResponse(isCreatePin=$createPin, isRequirePin=$requirePin, ministryGroupList=$ministryGroups)"
    }
}
