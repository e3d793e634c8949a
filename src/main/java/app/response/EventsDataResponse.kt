/*
 * Maps one page of events: the Course list under the data key, the total count, and the PIN flags.
 */
package app.response

import id_.norrilor.android.data.model.Course
import com.google.gson.annotations.SerializedName

data class EventsDataResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("data") val data: ArrayList<Course>? = null,
    @SerializedName("total") val total: Int? = null
)
