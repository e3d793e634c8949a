package id_.norrilor.android.data.model

import java.util.Date
import w6.b_2

/**
 * Unlike Event, start and end dates are non-null here, while times may be null.
 */
data class EventData(
    @b_2("event_id")
    var id: Int,
    @b_2("title")
    var title: String,
    @b_2("start_date")
    var startDate: Date,
    @b_2("end_date")
    var endDate: Date,
    @b_2("start_time")
    var startTime: String?,
    @b_2("end_time")
    var endTime: String?,
    @b_2("event_place")
    var place: String,
    @b_2("event_address")
    var address: String,
)
