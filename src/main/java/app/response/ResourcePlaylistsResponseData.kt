/*
 * Holds the list of playlist resources under the data key; it is null when absent.
 */
package app.response

import id_.norrilor.android.data.model.Resource
import com.google.gson.annotations.SerializedName

data class ResourcePlaylistsResponseData(
    @SerializedName("data") val data: ArrayList<Resource>? = null
)
