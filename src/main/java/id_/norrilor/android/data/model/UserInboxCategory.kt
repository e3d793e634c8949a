/*
 * Represents one inbox category, decoded from JSON by Gson and carried between Android components
 * as a Parcelable. The writer and CREATOR walk the same field order: id, name, the
 * response-required flag, then the image. Each nullable value except the name is guarded by a
 * leading presence int. The image itself is written and read by AppImage's parcel methods.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInboxCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isresponserequired") val isResponseRequired: Boolean? = null,
    @SerializedName("appimage") val appImage: AppImage? = null,
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (isResponseRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is stored as two ints: false becomes 1, 0 and true becomes 1, 1, while
            // null is a lone 0. The reader maps any nonzero second int to true.
            dest.writeInt(if (isResponseRequired) 1 else 0)
        }
        if (appImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appImage.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInboxCategory> {
        override fun createFromParcel(parcel: Parcel): UserInboxCategory {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val isResponseRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val appImage = if (parcel.readInt() != 0) AppImage.CREATOR.createFromParcel(parcel) else null
            return UserInboxCategory(id, name, isResponseRequired, appImage)
        }

        override fun newArray(size: Int): Array<UserInboxCategory?> {
            return arrayOfNulls(size)
        }
    }
}
