/*
 * Maps a reply that holds a single appointment at the top level, unlike the create reply, which
 * nests it under createdData.
 */
package app.response

import id_.norrilor.android.data.model.NextGenAppointment
import com.google.gson.annotations.SerializedName

data class NextGenAppointmentResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgroupappointment") val nextGenAppointment: NextGenAppointment? = null
)
