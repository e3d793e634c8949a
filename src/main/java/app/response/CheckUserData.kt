/*
 * Holds a user lookup result parsed from JSON by Gson and lets it pass between Android components
 * as a Parcelable. A Parcel stores no field names, so writeToParcel and the Parcel constructor
 * must walk the fields in the same order. Each nullable Boolean, the Int and the nested User is
 * preceded by a presence int, while the strings are written directly.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import id_.norrilor.android.data.model.User
import com.google.gson.annotations.SerializedName

data class CheckUserData(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("status") val status : String? = null,
    @SerializedName("type") val type : String? = null,
    @SerializedName("type_code") val typeCode : Int? = null,
    @SerializedName("user") val user : User? = null
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads follow field order. A zero flag
     * skips the value read, which leaves that field null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { User.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a presence flag
        parcel.writeInt(if (isCreatePin == null) 0 else 1)
        // The value is written only when present: isCreatePin true with isRequirePin null gives
        // the ints 1, 1, 0.
        isCreatePin?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isRequirePin == null) 0 else 1)
        isRequirePin?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeInt(if (typeCode == null) 0 else 1)
        typeCode?.let { parcel.writeInt(it) }
        parcel.writeInt(if (user == null) 0 else 1)
        user?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckUserData> {
        override fun createFromParcel(parcel: Parcel): CheckUserData {
            return CheckUserData(parcel)
        }

        override fun newArray(size: Int): Array<CheckUserData?> {
            return arrayOfNulls(size)
        }
    }

}
