/*
 * Gson-mapped reply holding the PIN flags and the inbox category groups read from the
 * "userinboxcategorygroups" key. Any absent key leaves its field null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.UserInboxCategoryGroup

data class InboxCategoryResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("userinboxcategorygroups") val userInboxCategoryGroups: ArrayList<UserInboxCategoryGroup>? = null
)
