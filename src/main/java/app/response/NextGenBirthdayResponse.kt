package app.response

import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

/**
 * users is null when the key is absent, which is distinct from an empty list.
 */
data class NextGenBirthdayResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("users") val users: ArrayList<SmallGroupUser>? = null
) {
    /** The birthdays list under the name the members screen reads. */
    val coordinators: ArrayList<SmallGroupUser>? get() = users
}
