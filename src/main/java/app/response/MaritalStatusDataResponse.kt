/*
 * Maps the marital status list and pin flags from a reply, and is Parcelable so it can be passed
 * between screens.
 */
package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MaritalStatus
import kotlinx.parcelize.Parcelize

/**
 * Only constructor fields are parcelled; maritalStatuses just returns maritalStatusData and adds
 * nothing to the parcel.
 */
@Parcelize
data class MaritalStatusDataResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("maritalstatuses")
    val maritalStatusData: ArrayList<MaritalStatus>? = null
) : Parcelable {
    /** The statuses under the name the profile handlers read. */
    val maritalStatuses: ArrayList<MaritalStatus>? get() = maritalStatusData
}
