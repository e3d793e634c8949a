package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceAudio

/**
 * Both fields are nullable, so a page may lack items or a total.
 */
data class ResourceAudiosPaginateResponseData(

        @field:SerializedName("data")
        val data: ArrayList<ResourceAudio>?,

        @field:SerializedName("total")
        val total : Int?,
) {
    /** The paginator's page number and page count (not constructor fields). */
    @field:SerializedName("current_page")
    var currentPage: Int? = null
    @field:SerializedName("last_page")
    var lastPage: Int? = null

    /** The page count under the name the favourites paging reads. */
    val totalPages: Int? get() = lastPage
}
