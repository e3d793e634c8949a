/*
 * Holds the member roles reply as Gson parses it; every field defaults to null when its key is
 * absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryMemberRole

/**
 * Both role properties return the same list object.
 */
data class MinistryMemberRoleResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministrymemberroles")
    val ministryMemberRole: ArrayList<MinistryMemberRole>? = null
) {
    /** The roles under the name the ministry screens read. */
    val ministryMemberRoles: ArrayList<MinistryMemberRole>? get() = ministryMemberRole
}
