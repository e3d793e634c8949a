/*
 * Maps the reply to creating an appointment, with the new appointment nested inside createdData
 * alongside the PIN flags.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class NextGenAppointmentCreateResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("createdData") val createdData: NextGenAppointmentCreatedData? = null
)
