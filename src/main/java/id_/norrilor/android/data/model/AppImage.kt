/*
 * Holds an image's nullable id, name and url and copies them through a Parcel. The id goes first
 * as a flag, 0 for null or 1 followed by the value, then name and url as strings.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class AppImage (
    @SerializedName("id") public val id: Int?,
    @SerializedName("name") public val name: String?,
    @SerializedName("url") public val url: String?
) : Parcelable {

    /**
     * Builds an image with all fields null.
     */
    public constructor() : this(null,
        null,
        null
    )

    public override fun writeToParcel(dest: Parcel, i: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(url)
    }


    public override fun describeContents(): Int {
        return 0
    }


    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AppImage> = Creator()
    }
    public class Creator : Parcelable.Creator<AppImage> {

        public final override fun createFromParcel(parcel: Parcel): AppImage {
            // Arguments are evaluated left to right, so name is read before url, matching the
            // write order.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            return AppImage(id, parcel.readString(), parcel.readString())
        }


        public final override fun newArray(size: Int): Array<AppImage?> {
            return arrayOfNulls(size)
        }
    }
}
