/*
 * Gson model of a signup reply: optional PIN flags plus the user, token and church, which are
 * declared as non-null types.
 */
package app.response

import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.User
import com.google.gson.annotations.SerializedName

data class SignupResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,
    @SerializedName("user")
    var user: User,
    @SerializedName("token")
    var token: String,
    @SerializedName("church")
    var church: Church
)
