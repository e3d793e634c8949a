/*
 * Holds one appointment attendance reply that Gson decodes, with JSON keys mapped through
 * @SerializedName. Every property has a default, so a missing key leaves it null, or an empty
 * string for name and status.
 */
package app.response

import app.model.SmallGroupMember
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Appointment

data class AppointmentAttendanceResponse (

        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("smallgroupappointment") val appointment: Appointment? = null,
        @SerializedName("smallgroupmember") val smallGroupMember: SmallGroupMember? = null,
        @SerializedName("user") val user: SmallGroupUser? = null
)
