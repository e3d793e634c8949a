/*
 * Holds one support contact entry read from JSON by Gson and passes it through an Android Parcel
 * as three strings.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportContact(
    @SerializedName("description")
    val description : String?,
    @SerializedName("days")
    val days : String?,
    @SerializedName("hours")
    val hours : String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupportContact> {
        override fun createFromParcel(parcel: Parcel): SupportContact {
            return SupportContact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out SupportContact?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, and no presence flags are needed because
     * writeString and readString carry null themselves.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(days)
        dest.writeString(hours)
    }
}
