package id_.norrilor.android.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * A seat the organiser has blocked in a breakout's seating plan.
 */
data class BlockedSeat(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("programbreakout_id") val programBreakoutId: Int? = null,
    @SerializedName("seatx") val seatx: Int? = null,
    @SerializedName("seaty") val seaty: Int? = null,
    @SerializedName("created_at") val createdAt: Date? = null
)
