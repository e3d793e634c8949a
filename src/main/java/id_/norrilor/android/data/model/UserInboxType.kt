/*
 * Holds an inbox type's name and its group, filled from JSON by Gson and carried between Android
 * components as a Parcelable. In the parcel the name comes first, then a 0 or 1 flag telling
 * whether the group's fields follow.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInboxType(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("userinboxtypegroup")
    val userInboxTypeGroup: UserInboxTypeGroup? = null,
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes. A zero flag gives a null group; otherwise the
     * group's own parcel constructor consumes the group's fields from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else UserInboxTypeGroup(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.apply {
            if (userInboxTypeGroup == null) writeInt(0) else {
                writeInt(1)
                userInboxTypeGroup.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInboxType> {
        override fun createFromParcel(parcel: Parcel): UserInboxType = UserInboxType(parcel)
        override fun newArray(size: Int): Array<UserInboxType?> = arrayOfNulls(size)
    }
}
