package app.resources3

import app.response.NextGenAppointmentTypeResponse

/** The appointment types under the name of their JSON key ("nextgensmallgroupappointmenttypes"). */
internal val NextGenAppointmentTypeResponse.nextGenSmallGroupAppointmentTypes get() = nextGenAppointmentTypes
