package app.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their JSON keys, and every field may stay null.
 */
data class ResourceArtistsPaginateResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("artists") val artists: ResourceArtistsPaginateResponseData? = null
) {
    /** The page under the name the paging observer reads (response.data?.artists). */
    val data: ResourceArtistsPaginateResponseData? get() = artists
}
