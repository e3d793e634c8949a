/*
 * Parcelable record of one ministry membership span, mapped from JSON by Gson. Both dates and the
 * ministry may be null, and the utc getters return the same Date objects unchanged.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.util.Date

@Parcelize
data class MinistryHistory (
    @SerializedName("joinstart_at") var startDate: Date? = null,
    @SerializedName("joinend_at")   var endDate: Date? = null,
    @SerializedName("ministry")     var ministry: NewMinistry? = null
) : Parcelable {
    /** The dates under the names the own-profile history reads. */
    val utcStartDate: Date? get() = startDate
    val utcEndDate: Date? get() = endDate
}
