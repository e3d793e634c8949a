/*
 * A Gson-read summary of a ticketed event and its status. Only the title and category are declared
 * nullable; the ids, start date and status are declared non-null.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TicketSnapshot(
    @SerializedName("event_id")
    private var eventId : Int,

    @SerializedName("content_reference_id")
    private var referenceId: Int,

    @SerializedName("title")
    private var title : String?,

    @SerializedName("category")
    private var category : String?,

    @SerializedName("start_date")
    private var startDate : Date,

    @SerializedName("ticket_status")
    private var status : String
)
