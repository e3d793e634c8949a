/*
 * Outer inbox reply whose "userinboxes" object parses as InboxDataResponse, which puts the item
 * list one level deeper.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class InboxResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("userinboxes") val inbox: InboxDataResponse
)
