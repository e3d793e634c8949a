/*
 * Describes a breakout seat by its x and y position and can nest a paired seat as another
 * CoupleSeat under programbreakoutcoupleseat. Only Gson handles it; it is not Parcelable.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class CoupleSeat (
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("programbreakout_id") private val breakoutId: Int? = null,
    @SerializedName("x") val seatx: Int? = null,
    @SerializedName("y") val seaty: Int? = null,
    @SerializedName("programbreakoutcoupleseat") val coupleSeat: CoupleSeat? = null
)
