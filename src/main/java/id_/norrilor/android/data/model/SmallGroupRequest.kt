/*
 * Models a small-group request read from JSON, bundling its status and text answers with the
 * nested group, user and member objects.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.model.SmallGroup
import app.model.SmallGroupMember
import app.model.SmallGroupUser

/**
 * Missing status, length and previousChurch keys leave an empty string, and other missing keys
 * leave null; an explicit JSON null still yields null.
 */
@Parcelize
data class SmallGroupRequest(
        @SerializedName("id") val requestId: Int? = null,
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("status") val status: String? = "",
        @SerializedName("lengthinjpcc") val length: String? = "",
        @SerializedName("previouschurch") val previousChurch: String? = "",
        @SerializedName("serveinpreviouschurch") val serve: Boolean? = null,
        @SerializedName("smallgroup") val smallGroup: SmallGroup? = null,
        @SerializedName("user") val user: SmallGroupUser? = null,
        @SerializedName("smallgroupmember") val smallGroupMember: SmallGroupMember? = null
) : Parcelable
