/*
 * Maps the reply to creating an appointment: the pin flags plus a wrapper holding the created
 * appointment, each defaulting to null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class AppointmentCreateResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("createdData")
    val createdData: AppointmentCreatedData? = null
)
