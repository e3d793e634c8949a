/*
 * Gson-parsed reply with the PIN flags and an audiotypes list of ResourceAudioType, each null when
 * its JSON key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceAudioType

data class ResourceFavouriteCategoryResponse(

        @field:SerializedName("iscreatepin")
        val isCreatePin: Boolean?,

        @field:SerializedName("isrequirepin")
        val isRequirePin: Boolean?,

        @field:SerializedName("audiotypes")
        val audioTypes: ArrayList<ResourceAudioType>?
        )
