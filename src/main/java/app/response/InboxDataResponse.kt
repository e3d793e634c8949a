/*
 * One inbox page whose items come from the "data" key. Unlike the nullable flags, this item list
 * has no default and is declared non-null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.InboxItem

data class InboxDataResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("data") val inboxData: ArrayList<InboxItem>
)
