/*
 * A named type with an optional image that Gson parses and that is carried through a Parcel as id,
 * then name, then a 0/1 marker followed by the image's own parcel data when one is present.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrayerType(
    @SerializedName("id") private val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("appimage") val appImage: AppImage?
) : Parcelable {
    /**
     * name is read with !!, so a parcel holding a null string at that position throws
     * NullPointerException instead of building the object. The image marker is read before any
     * image data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // 0 marks a missing image, 1 a present one
        if (appImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            appImage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrayerType> {
        override fun createFromParcel(parcel: Parcel) = PrayerType(parcel)
        override fun newArray(size: Int): Array<PrayerType?> = arrayOfNulls(size)
    }
}
