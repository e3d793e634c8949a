/*
 * Gson model of a small group's appointment attendance list, together with PIN flags, the group
 * and a view type; a read-only getter exposes the same attendance list under a second name.
 */
package app.response

import app.model.SmallGroup
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null.
 */
data class AppointmentAttendanceListResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,
    @SerializedName("smallgroup")
    var smallGroup: SmallGroup? = null,
    @SerializedName("smallgroupappointmentattendances")
    var listAttendance: ArrayList<AppointmentAttendanceResponse>? = null,
    @SerializedName("viewtype")
    var viewType: String? = null
) {
    /** The attendances under the name the shared result callback reads. */
    val smallGroupAppointmentAttendances: ArrayList<AppointmentAttendanceResponse>? get() = listAttendance
}
