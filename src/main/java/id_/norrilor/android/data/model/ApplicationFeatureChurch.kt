/*
 * Describes one church feature entry as the server sends it, using Gson field names, and carries
 * it between Android components as a Parcelable. writeToParcel lays the fields out in a fixed
 * order and CREATOR.createFromParcel reads them back in the same order, so any added or reordered
 * field must change both.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApplicationFeatureChurch(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isactive")
    val isActive: Boolean,
    @SerializedName("showorder")
    val showOrder: Int,
    @SerializedName("showname")
    val showName: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("redirect_url")
    val url: String?,
    @SerializedName("appimage")
    val appImage: AppImage?,
    @SerializedName("appimage2")
    val appImage2: AppImage?,
    @SerializedName("appbanner")
    val appBanner: AppImage?,
    @SerializedName("isverifphone")
    val isVerifPhone: Boolean,
) : Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Booleans travel as ints, 1 for true and 0 for false, and on reading any nonzero value
        // becomes true.
        parcel.writeInt(if(isActive) 1 else 0)
        parcel.writeInt(showOrder)
        parcel.writeString(showName)
        parcel.writeString(description)
        parcel.writeString(url)

        // Each optional image gets a 0 or 1 flag first, and the image's own fields follow only
        // after a 1, so a missing appImage costs a single int.
        parcel.writeInt(if (appImage == null) 0 else 1)
        if (appImage != null)
            appImage.writeToParcel(parcel, flags)


        parcel.writeInt(if (appImage2 == null) 0 else 1)
        if (appImage2 != null)
            appImage2.writeToParcel(parcel, flags)


        parcel.writeInt(if (appBanner == null) 0 else 1)
        if (appBanner != null)
            appBanner.writeToParcel(parcel, flags)


        parcel.writeInt(if(isVerifPhone) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ApplicationFeatureChurch> {
        override fun createFromParcel(parcel: Parcel): ApplicationFeatureChurch {
            // Kotlin evaluates arguments left to right, so the reads below follow the write order;
            // readString()!! for showName holds because that field is non-null when written.
            return ApplicationFeatureChurch(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ApplicationFeatureChurch?> {
            return arrayOfNulls(size)
        }
    }

}
