/*
 * Gson-mapped body that nests a SmallGroupUserPaginatedResponse under the user key with the two
 * pin flags, each of them nullable.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class SmallGroupUserResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("user")
    val user: SmallGroupUserPaginatedResponse? = null,

    )
