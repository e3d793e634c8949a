package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * A cell of the seating plan that is no seat at all (an aisle, a pillar).
 */
data class BarrierSeat(
    @SerializedName("seatx") val seatx: Int? = null,
    @SerializedName("seaty") val seaty: Int? = null,
    @SerializedName("barriersx") val barriersx: Int? = null,
    @SerializedName("barriersy") val barriersy: Int? = null
)
