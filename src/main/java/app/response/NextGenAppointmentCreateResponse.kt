package app.response

import w6.b_2

/**
 * All three fields default to null, so each needs a null check.
 */
data class NextGenAppointmentCreateResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("createdData") val createdData: NextGenAppointmentCreatedData? = null
)
