/*
 * Gson-mapped search reply holding artist, audio type and catalog lists, plus separate artist and
 * catalog counts and the PIN flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceArtist
import id_.norrilor.android.data.model.ResourceAudioType
import id_.norrilor.android.data.model.ResourceCatalog

/**
 * The counts come from their own keys rather than from the list sizes, so they need not equal the
 * number of artists or catalogs returned. Audio types have no count field.
 */
data class ResourceSearchResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("artists_count") val artistsCount: Int? = null,
        @SerializedName("catalogs_count") val catalogsCount: Int? = null,
        @SerializedName("artists") val artists: ArrayList<ResourceArtist>? = null,
        @SerializedName("audiotypes") val audioTypes: ArrayList<ResourceAudioType>? = null,
        @SerializedName("catalogs") val catalogs: ArrayList<ResourceCatalog>? = null
)
