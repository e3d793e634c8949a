package app.response

import id_.norrilor.android.data.model.NextGenAppointment
import w6.b_2

/**
 * Single nullable field defaulting to null; check it before use.
 */
data class NextGenAppointmentCreatedData(
    @b_2("nextgensmallgroupappointment") val smallGroupAppointment: NextGenAppointment? = null
)
