/*
 * Maps the birthday reply for a small group: the pin flags and a list of SmallGroupUser entries
 * read from the users key.
 */
package app.response

import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

data class SmallGroupBirthdayResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("users")
    val users: ArrayList<SmallGroupUser>? = null
)
