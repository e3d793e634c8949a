package app.response

import id_.norrilor.android.data.model.NextGenAppointment
import id_.norrilor.android.data.model.NextGenMember
import w6.b_2

/**
 * Name and status are non-null and default to an empty string; other fields default to null.
 */
data class NextGenAppointmentAttendanceResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("id") val id: Int? = null,
    @b_2("name") val name: String = "",
    @b_2("status") val status: String = "",
    @b_2("nextgensmallgroupappointment") val nextGenAppointment: NextGenAppointment? = null,
    @b_2("nextgensmallgroupmember") val nextGenMember: NextGenMember? = null
)
