/*
 * Small group overview reply holding a list of groups, one member under the multiplicator key and
 * a member list under the multiplication key. The two getters in the body keep no state and only
 * return the matching constructor fields.
 */
package app.response

import app.model.SmallGroup
import app.model.SmallGroupMember
import com.google.gson.annotations.SerializedName

data class SmallGroupMemberOverviewResponse (
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("smallgroup_lists") val smallGroups : ArrayList<SmallGroup>? = null,
    @SerializedName("smallgroupmembers_multiplicator") val smallGroupMultiplicator : SmallGroupMember? = null,
    @SerializedName("smallgroupmembers_multiplication") val smallGroupMultiplication : ArrayList<SmallGroupMember>? = null
) {
    /** The overview screen's names for the group list and the multiplied members. */
    val smallGroupLists: ArrayList<SmallGroup>? get() = smallGroups
    val smallGroupMembersMultiplication: ArrayList<SmallGroupMember>? get() = smallGroupMultiplication
}
