/*
 * Reads a list of ResourceAudioType entries from the JSON key audiotypes, beside the two PIN
 * flags; all three fields default to null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceAudioType

data class ResourceAudioTypeResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("audiotypes")
    val audioTypes: ArrayList<ResourceAudioType>? = null

)
