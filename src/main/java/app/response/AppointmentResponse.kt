/*
 * Maps a reply carrying one appointment and the pin flags; unlike the flags, the appointment has
 * no default and a non-null type.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Appointment

data class AppointmentResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,
    @SerializedName("smallgroupappointment")
    var appointment: Appointment
)
