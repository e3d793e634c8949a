/*
 * Carries one small-group membership entry read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.model.SmallGroupUser

/**
 * Each property is nullable, so a missing JSON key leaves it null.
 */
@Parcelize
data class SmallGroupMemberCore(
        @SerializedName("id") private val id: Int? = null,
        @SerializedName("iscoreteam") private val isCoreTeam: Boolean? = null,
        @SerializedName("user") private val user: SmallGroupUser? = null,
        @SerializedName("user2") private val user2: SmallGroupUser? = null
) : Parcelable
