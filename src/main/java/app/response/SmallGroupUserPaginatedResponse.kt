package app.response

import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

/**
 * The paged list of SmallGroupUser sits under the "data" key and is null when absent.
 */
data class SmallGroupUserPaginatedResponse (

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

	@SerializedName("isrequirepin")
	val isRequirePin: Boolean? = null,

	@SerializedName("data")
	val data: ArrayList<SmallGroupUser>? = null
) {
	/** The users of this page, under the name the spouse search reads. */
	val userList: ArrayList<SmallGroupUser>? get() = data
}
