/*
 * Holds a greeting text and the two PIN flags from a reply, and makes them Parcelable so the
 * object can be written to an Android Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GreetingsResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("greetings") val greetings: String? = null
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
    )

    /**
     * Writes the fields in declaration order, which is the order the Parcel constructor reads them
     * back. For example, isCreatePin=true and isRequirePin=null give the ints 1, 1, 0, followed by
     * the greeting string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isCreatePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequirePin) 1 else 0)
        }
        parcel.writeString(greetings)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances,
     * and newArray only allocates empty null slots.
     */
    companion object CREATOR : Parcelable.Creator<GreetingsResponse> {
        override fun createFromParcel(parcel: Parcel): GreetingsResponse {
            return GreetingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GreetingsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
