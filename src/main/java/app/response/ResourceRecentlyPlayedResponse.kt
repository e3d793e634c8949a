package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty constructor call is valid.
 */
data class ResourceRecentlyPlayedResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("userrecentlyplayed") val userRecentlyPlayed: ResourceRecentlyPlayedResponseData? = null
) {
    /** The recently played page under the name its observer reads. */
    val data: ResourceRecentlyPlayedResponseData? get() = userRecentlyPlayed
}
