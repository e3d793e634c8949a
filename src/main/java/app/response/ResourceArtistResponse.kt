/*
 * Gson target for an artist lookup: two optional pin flags and the "artist" object parsed as
 * ResourceArtist.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceArtist

data class ResourceArtistResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("artist") val artist: ResourceArtist? = null
)
