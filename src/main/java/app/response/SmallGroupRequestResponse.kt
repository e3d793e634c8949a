/*
 * Gson target for a small group's requests: a view type string, the group's name and the list of
 * SmallGroupRequest items.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SmallGroupRequest

data class SmallGroupRequestResponse (

        @SerializedName("view_type")
        val viewType: String? = null,

        @SerializedName("smallgroup_name")
        val smallGroupName: String? = null,

        @SerializedName("smallgrouprequests")
        val smallGroupRequests: ArrayList<SmallGroupRequest>? = null
)
