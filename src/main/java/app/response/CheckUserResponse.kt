/*
 * Top-level answer to a user check, parsed by Gson, that may hold separate CheckUserData results
 * for email and for phone and can be passed as a Parcelable. Its Parcel layout mirrors
 * CheckUserData's: a presence int comes before each nullable Boolean, the Int and each nested
 * object, and the string is written directly.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckUserResponse(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("type") val type : String? = null,
    @SerializedName("type_code") val typeCode : Int? = null,
    @SerializedName("email") val email : CheckUserData? = null,
    @SerializedName("phone") val phone : CheckUserData? = null
) : Parcelable {
    /**
     * Reads happen in the exact write order. Email and phone each consume a whole nested
     * CheckUserData layout, its own flags included, so that layout must stay in step on the
     * writing and reading sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { CheckUserData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { CheckUserData.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a presence flag
        parcel.writeInt(if (isCreatePin == null) 0 else 1)
        isCreatePin?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isRequirePin == null) 0 else 1)
        isRequirePin?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(type)
        parcel.writeInt(if (typeCode == null) 0 else 1)
        typeCode?.let { parcel.writeInt(it) }
        // With email null and phone set, this writes 0, then 1, then phone's own fields.
        parcel.writeInt(if (email == null) 0 else 1)
        email?.writeToParcel(parcel, flags)
        parcel.writeInt(if (phone == null) 0 else 1)
        phone?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckUserResponse> {
        override fun createFromParcel(parcel: Parcel): CheckUserResponse {
            return CheckUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckUserResponse?> {
            return arrayOfNulls(size)
        }
    }

}
