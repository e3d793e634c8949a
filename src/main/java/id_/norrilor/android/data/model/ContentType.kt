/*
 * Holds a content type's id, name and optional AppImage, read from JSON by Gson and passed between
 * Android components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them: an id presence flag and the id, then the name, then an image presence
 * flag and the nested AppImage's own fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentType (
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("appimage2") val appImage2: AppImage? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt()!=0) {
            AppImage.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by name when it
        // rebuilds a Parcelable.
        @JvmField val CREATOR = object : Parcelable.Creator<ContentType> {
            override fun createFromParcel(parcel: Parcel) = ContentType(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ContentType>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(this.name)
        // The nested image writes into the same parcel right after its flag, so the reader hands
        // that parcel straight to AppImage.CREATOR.
        if (appImage2==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appImage2.writeToParcel(dest, flags)
        }
    }
}
