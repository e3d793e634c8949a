package app.response

import id_.norrilor.android.data.model.NextGenAppointment
import w6.b_2

/**
 * Every field defaults to null, so construction without arguments is valid.
 */
data class NextGenAppointmentResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("nextgensmallgroupappointment") val nextGenAppointment: NextGenAppointment? = null
)
