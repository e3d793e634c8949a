/*
 * Maps one attendance record, which links an appointment to a group member and gives a status
 * string.
 */
package app.response

import id_.norrilor.android.data.model.NextGenAppointment
import id_.norrilor.android.data.model.NextGenMember
import com.google.gson.annotations.SerializedName

/**
 * name and status default to empty strings, while every other field defaults to null.
 */
data class NextGenAppointmentAttendanceResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("nextgensmallgroupappointment") val nextGenAppointment: NextGenAppointment? = null,
    @SerializedName("nextgensmallgroupmember") val nextGenMember: NextGenMember? = null
)
