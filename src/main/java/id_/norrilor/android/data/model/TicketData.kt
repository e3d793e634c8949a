/*
 * One ticket within a registration, as Gson reads it, with an optional unique id and a status.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class TicketData(
    @SerializedName("event_registration_details_id")
    private var id : Int,

    @SerializedName("unique_id")
    private var uId : String?,

    @SerializedName("ticket_status")
    private var status : String
)
