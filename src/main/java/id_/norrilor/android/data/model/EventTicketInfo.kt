/*
 * EventTicketInfo is one ticket entry of an event, made Parcelable by hand so it can travel
 * between Android components.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventTicketInfo(
    @SerializedName("ticket_limit")
    private val limit: Int,
    @SerializedName("ticket_type")
    private val type: String,
    @SerializedName("ticket_currency")
    private val currency: String,
    @SerializedName("ticket_price")
    private val price: Int
) : Parcelable {

    /**
     * This constructor reads the fields back in exactly the order writeToParcel wrote them: Int,
     * String, String, Int. A null string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    /**
     * Changing or reordering these writes without changing the reading constructor the same way
     * would misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeString(type)
        parcel.writeString(currency)
        parcel.writeInt(price)
    }

    /**
     * Returning 0 means that no file descriptors are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Android finds it as the static CREATOR field when it
     * rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<EventTicketInfo> {

        override fun createFromParcel(parcel: Parcel): EventTicketInfo {
            return EventTicketInfo(parcel)
        }

        /**
         * The array comes back filled with nulls; Android fills its slots.
         */
        override fun newArray(size: Int): Array<EventTicketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
