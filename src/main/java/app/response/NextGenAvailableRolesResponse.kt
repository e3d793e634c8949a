/*
 * Gson-mapped reply holding the roles read from the "availableRoles" key plus the PIN flags. Each
 * field is null when its key is absent.
 */
package app.response

import app.model.SmallGroupMemberRole
import com.google.gson.annotations.SerializedName

data class NextGenAvailableRolesResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("availableRoles") val availableRoles: ArrayList<SmallGroupMemberRole>? = null
)
