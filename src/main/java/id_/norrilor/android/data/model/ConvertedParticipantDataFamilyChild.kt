/*
 * Wraps one family child id, which Gson writes and reads under the userfamilychild_id key.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class ConvertedParticipantDataFamilyChild (
    @SerializedName("userfamilychild_id") private var userFamilyChildId: Int? = null
)
