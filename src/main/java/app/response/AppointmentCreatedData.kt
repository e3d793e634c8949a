/*
 * Wraps the appointment returned after creation, read from the smallgroupappointment key and null
 * by default.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Appointment

data class AppointmentCreatedData(
    @SerializedName("smallgroupappointment")
    val smallGroupAppointment: Appointment? = null
)
