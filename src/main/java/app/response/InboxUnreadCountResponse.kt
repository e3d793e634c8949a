/*
 * Holds the unread inbox count parsed by Gson. A missing key leaves it null, and the PIN flags
 * stay private.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class InboxUnreadCountResponse (
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("unread_count") val unreadCount: Int? = null
)
