/*
 * Holds the seat-layout reply decoded by Gson: two nullable pin flags, a count of couple seats
 * left, and separate lists of booked, barrier, blocked and couple seats, each mapped from its own
 * JSON key.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.BarrierSeat
import id_.norrilor.android.data.model.BlockedSeat
import id_.norrilor.android.data.model.BookedSeat
import id_.norrilor.android.data.model.CoupleSeat
import java.util.ArrayList

/**
 * Every field defaults to null, so a key missing from the reply leaves that field null rather than
 * an empty list.
 */
data class BookingSeatResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("totalcoupleseatsleft") val totalCoupleSeatsLeft: Int? = null,
    @SerializedName("programticketattendances") val attendances: ArrayList<BookedSeat>? = null,
    @SerializedName("barriers") val barriers: ArrayList<BarrierSeat>? = null,
    @SerializedName("programbreakoutblockedseats") val blockedSeats: ArrayList<BlockedSeat>? = null,
    @SerializedName("programbreakoutcoupleseats") val coupleSeats: ArrayList<CoupleSeat>? = null
)
