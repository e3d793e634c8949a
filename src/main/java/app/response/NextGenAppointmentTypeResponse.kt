/*
 * Gson-mapped reply listing the next-gen small group appointment types next to the PIN flags. A
 * missing list key leaves the list null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.AppointmentType

data class NextGenAppointmentTypeResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("nextgensmallgroupappointmenttypes") val nextGenAppointmentTypes: ArrayList<AppointmentType>? = null
)
