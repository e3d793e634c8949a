/*
 * Maps a JSON body holding the two PIN flags and a list of DiscoverCategory items under
 * informationcategories; only the two flags are nullable.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.DiscoverCategory

data class DiscoverResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean?,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean?,

    @SerializedName("informationcategories")
    val informationCategories: List<DiscoverCategory>
)
