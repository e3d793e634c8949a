/*
 * Gson target for a "user" object as SmallGroupUser, with pin flags defaulting to false, not null.
 */
package app.response

import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

data class UserResponse2(
    @SerializedName("iscreatepin") private var isCreatePin: Boolean = false,
    @SerializedName("isrequirepin") private var isRequirePin: Boolean = false,
    @SerializedName("user") var user: SmallGroupUser
)
