/*
 * Gson model of a small group's full member state: PIN flags, the member list, a list keyed as
 * transfer requests and one single request, with both request fields using SmallGroupRequest. A
 * read-only getter exposes the members under a plural name and returns the same list, so changes
 * made through either name show up in both.
 */
package app.response

import app.model.SmallGroupMember
import id_.norrilor.android.data.model.SmallGroupRequest
import com.google.gson.annotations.SerializedName

data class SmallGroupAllResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("smallgroupmembers")
    val smallGroupMember: ArrayList<SmallGroupMember>? = null,
    @SerializedName("smallgrouprequests_transfer")
    val smallGroupRequestsTransfer: ArrayList<SmallGroupRequest>? = null,
    @SerializedName("smallgrouprequest")
    val smallGroupRequest: SmallGroupRequest? = null
) {
    /** The members under the name the small group activity reads. */
    val smallGroupMembers: ArrayList<SmallGroupMember>? get() = smallGroupMember
}

