/*
 * Wraps the created appointment, read from the nextgensmallgroupappointment key, for
 * NextGenAppointmentCreateResponse.
 */
package app.response

import id_.norrilor.android.data.model.NextGenAppointment
import com.google.gson.annotations.SerializedName

data class NextGenAppointmentCreatedData(
    @SerializedName("nextgensmallgroupappointment") val smallGroupAppointment: NextGenAppointment? = null
)
