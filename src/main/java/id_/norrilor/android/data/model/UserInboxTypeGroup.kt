/*
 * Holds an inbox type group's name, color and app image, filled from JSON by Gson and passed
 * through a Parcel. The layout is name, then color, then a 0 or 1 flag, with the image's own
 * fields following only after a 1.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInboxTypeGroup(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("appimage")
    val appImage: InboxAppImage? = null,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The image is rebuilt by its CREATOR only when
     * the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else InboxAppImage.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(color)
            if (appImage == null) writeInt(0) else {
                writeInt(1)
                appImage.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInboxTypeGroup> {
        override fun createFromParcel(parcel: Parcel): UserInboxTypeGroup = UserInboxTypeGroup(parcel)
        override fun newArray(size: Int): Array<UserInboxTypeGroup?> = arrayOfNulls(size)
    }
}
