/*
 * Carries a family child id and a program id, which Gson maps to snake_case JSON keys.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class ConvertedParticipantDataChild (
    @SerializedName("userfamilychild_id") private var userFamilyChildId: Int? = null,
    @SerializedName("program_id") private var programId: Int? = null
)
