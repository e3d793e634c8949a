package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceContent

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null.
 */
data class ResourceSearchHistoryResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("userresourcesearchhistories") val userResourceSearchHistories: ArrayList<ResourceContent>? = null
) {
    /** The searched contents under the name the search history list reads. */
    val contents: ArrayList<ResourceContent>? get() = userResourceSearchHistories
}
