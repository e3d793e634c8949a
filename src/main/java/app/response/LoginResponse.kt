/*
 * Holds the login reply that Gson decodes: pin flags, the user, a token string and the church.
 * Each is null when its JSON key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.User

data class LoginResponse (
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("token") val token: String? = null,
        @SerializedName("church") val church: Church? = null
)
