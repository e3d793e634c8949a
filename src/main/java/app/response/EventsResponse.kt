package app.response

import id_.norrilor.android.data.model.Course
import w6.b_2

/**
 * allEvents and programHighlights are non-null with no defaults, so both are required.
 */
data class EventsResponse(
    @b_2("iscreatepin") var isCreatePin: Boolean?,
    @b_2("isrequirepin") var isRequirePin: Boolean?,
    @b_2("allprograms") var allEvents: EventsDataResponse,
    @b_2("program_highlights") var programHighlights: List<Course>
)
