package app.response

import id_.norrilor.android.data.model.Course
import w6.b_2

/**
 * Total is a separate nullable field, not derived from data's size.
 */
data class EventsDataResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("data") val data: ArrayList<Course>? = null,
    @b_2("total") val total: Int? = null
)
