/*
 * One page of resource contents read from the "data" key, which stays null if the key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceContent

data class ResourceSeeAllPaginateResponseData(
        @SerializedName("data") val data: ArrayList<ResourceContent>? = null
)
