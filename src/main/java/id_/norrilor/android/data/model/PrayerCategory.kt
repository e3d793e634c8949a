/*
 * Holds a prayer category with an id, a name and an optional app image, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the private parcel
 * constructor must handle the same fields in the same order: id, name, then a presence flag
 * followed by the image's own data.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PrayerCategory(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("appimage")
    private val appImage: AppImage?

) : Parcelable, DropdownResult {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is PrayerCategory) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (appImage != other.appImage) return false

        return true
    }

    override fun hashCode() : Int {
        // id is a non-null Int, so it seeds the hash directly with no null fallback.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (appImage?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "PrayerCategory(id=$id, name=$name, appImage=$appImage)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The int flag, 1 when present and 0 when absent, tells the reader whether image data
        // follows, so a null image reads back as null.
        if(appImage != null) {
            dest.writeInt(1)
            appImage.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PrayerCategory> {
            override fun createFromParcel(parcel: Parcel) = PrayerCategory(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PrayerCategory>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else {
            AppImage.CREATOR.createFromParcel(parcel)
        }
    )
}
