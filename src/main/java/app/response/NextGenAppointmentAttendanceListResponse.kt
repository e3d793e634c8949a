/*
 * Maps a small group together with its appointment attendance list. The appointments getter
 * returns the same list object as listAttendance.
 */
package app.response

import id_.norrilor.android.data.model.NextGen
import com.google.gson.annotations.SerializedName

/**
 * None of the four parameters has a default, so Kotlin callers must pass all of them, even when
 * passing null.
 */
data class NextGenAppointmentAttendanceListResponse(
    @SerializedName("iscreatepin") var isCreatePin: Boolean?,
    @SerializedName("isrequirepin") var isRequirePin: Boolean?,
    @SerializedName("nextgensmallgroup") var nextGen: NextGen?,
    @SerializedName("nextgensmallgroupappointmentattendances") var listAttendance: ArrayList<NextGenAppointmentAttendanceResponse>?
) {
    /** The attendances under the name the next-gen result handler reads. */
    val appointments: ArrayList<NextGenAppointmentAttendanceResponse>? get() = listAttendance
}
