package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceArtist

/**
 * Only the data key is mapped; an absent key leaves it null.
 */
data class ResourceArtistsPaginateResponseData(

    @SerializedName("data")
    val data: ArrayList<ResourceArtist>? = null

) {
    /** The page's artists under the name the paging observer reads. */
    val artists: ArrayList<ResourceArtist>? get() = data
}
