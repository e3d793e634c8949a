package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * A seat already taken by another ticket holder.
 */
data class BookedSeat(
    @SerializedName("seatx") val seatx: Int? = null,
    @SerializedName("seaty") val seaty: Int? = null
)
