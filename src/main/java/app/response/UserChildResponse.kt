/*
 * Holds a child family member reply as Gson parses it; each field stays null when its key is
 * missing.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.UserFamilyChild

data class UserChildResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild? = null
)
