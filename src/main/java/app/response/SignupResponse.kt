package app.response

import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.User
import w6.b_2

/**
 * user, token and church are non-null with no defaults, so every construction must supply them.
 */
data class SignupResponse(
    @b_2("iscreatepin")
    var isCreatePin: Boolean? = null,
    @b_2("isrequirepin")
    var isRequirePin: Boolean? = null,
    @b_2("user")
    var user: User,
    @b_2("token")
    var token: String,
    @b_2("church")
    var church: Church
)
