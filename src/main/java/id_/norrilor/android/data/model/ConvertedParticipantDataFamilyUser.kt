/*
 * Wraps one user id, which Gson writes and reads under the user_id key.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class ConvertedParticipantDataFamilyUser (
    @SerializedName("user_id") private var userId: Int? = null
)
