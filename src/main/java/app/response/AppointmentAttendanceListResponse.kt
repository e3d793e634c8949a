package app.response

import app.model.SmallGroup
import w6.b_2

/**
 * All properties are nullable vars, so holders can change or clear any of them after construction.
 */
data class AppointmentAttendanceListResponse(
    @b_2("iscreatepin")
    var isCreatePin: Boolean? = null,
    @b_2("isrequirepin")
    var isRequirePin: Boolean? = null,
    @b_2("smallgroup")
    var smallGroup: SmallGroup? = null,
    @b_2("smallgroupappointmentattendances")
    var listAttendance: ArrayList<AppointmentAttendanceResponse>? = null,
    @b_2("viewtype")
    var viewType: String? = null
)
