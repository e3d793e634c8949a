/*
 * Reads a page of MinistryUpdate items from the JSON key data, beside the PIN flags.
 * ministryUpdates is a getter over data, so it returns that same list, or null when data is null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryUpdate

data class MinistryUpdatesResponseData(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("data")
    val data: ArrayList<MinistryUpdate>? = null

) {
    /** The page's updates, as the updates list reads them. */
    val ministryUpdates: ArrayList<MinistryUpdate>? get() = data
}
