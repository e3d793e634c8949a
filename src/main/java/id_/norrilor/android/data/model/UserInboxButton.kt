/*
 * Describes one action button of an inbox message, filled from JSON by Gson and passed between
 * Android components as a Parcelable. The four strings are written and read in the same fixed
 * order. The button type follows behind a presence flag and is handled by InboxButtonType's own
 * parcel methods.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInboxButton(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("longlink") val longLink: String? = null,
    @SerializedName("dynamiclink") val dynamicLink: String? = null,
    @SerializedName("buttontype") val buttonType: InboxButtonType? = null
) : Parcelable {

    // The button type is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(longLink)
        dest.writeString(dynamicLink)
        if (buttonType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonType.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInboxButton> {
        override fun createFromParcel(parcel: Parcel): UserInboxButton {
            // Kotlin evaluates the arguments left to right, which keeps the four string reads
            // matched to name, url, longLink and dynamicLink in the order they were written.
            return UserInboxButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InboxButtonType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserInboxButton?> {
            return arrayOfNulls(size)
        }
    }
}
