package app.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * This class represents the ticket response date
 */
data class TicketDate(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("date")
    val date: Date? = null,

    @SerializedName("date_readable")
    val dateReadable: String? = null,

    @SerializedName("program_names")
    val programNames: ArrayList<String>? = null,

    @SerializedName("programtickets_approved_count")
    val programTicketsApprovedCount: Int? = null,

    @SerializedName("programtickets_ended_count")
    val programTicketsEndedCount: Int? = null,

    @SerializedName("programtickets_pending_count")
    val programTicketsPendingCount: Int? = null,

    @SerializedName("programtickets_waitinglist_count")
    val programTicketsWaitingListCount: Int? = null,

    @SerializedName("programtickets_rejected_count")
    val programTicketsRejectedCount: Int? = null,

    @SerializedName("programtickets_volunteer_count")
    val programTicketsVolunteerCount: Int? = null

)
