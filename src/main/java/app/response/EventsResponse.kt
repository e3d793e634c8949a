package app.response

import id_.norrilor.android.data.model.Course
import com.google.gson.annotations.SerializedName

/**
 * allEvents and programHighlights are non-null with no defaults, so both are required.
 */
data class EventsResponse(
    @SerializedName("iscreatepin") var isCreatePin: Boolean?,
    @SerializedName("isrequirepin") var isRequirePin: Boolean?,
    @SerializedName("allprograms") var allEvents: EventsDataResponse,
    @SerializedName("program_highlights") var programHighlights: List<Course>
) {
    /** The programs page under the name the events screen's result observer reads. */
    val allPrograms: EventsDataResponse get() = allEvents
}
