package app.response

import id_.norrilor.android.data.model.NextGen
import w6.b_2

/**
 * No defaults: every field, even a null one, must be passed on construction.
 */
data class NextGenAppointmentAttendanceListResponse(
    @b_2("iscreatepin") var isCreatePin: Boolean?,
    @b_2("isrequirepin") var isRequirePin: Boolean?,
    @b_2("nextgensmallgroup") var nextGen: NextGen?,
    @b_2("nextgensmallgroupappointmentattendances") var listAttendance: ArrayList<NextGenAppointmentAttendanceResponse>?
)
