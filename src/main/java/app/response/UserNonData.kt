/*
 * Holds a user record and separate email and phone strings parsed by Gson, and makes them
 * Parcelable. writeToParcel emits the two pin flags, the nested user, then email and phone, and
 * the parcel constructor reads them back in that order. A change to either side must be copied to
 * the other, or the later fields are read from the wrong offsets.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.User

data class UserNonData(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("user") private val user: User? = null,
    @SerializedName("user_email") private val userEmail: String? = null,
    @SerializedName("user_phone") private val userPhone: String? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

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
        // The user gets only a presence int here. Its contents come from User's own writeToParcel
        // and are read back through User.CREATOR.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        // These strings need no presence flag, because writeString and readString carry null on
        // their own.
        parcel.writeString(userEmail)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserNonData> {
        override fun createFromParcel(parcel: Parcel): UserNonData {
            return UserNonData(parcel)
        }

        override fun newArray(size: Int): Array<UserNonData?> {
            return arrayOfNulls(size)
        }
    }
}
