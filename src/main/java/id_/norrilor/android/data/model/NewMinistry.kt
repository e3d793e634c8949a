/*
 * Holds a ministry's name, image URL, description and status as four strings that Gson fills and
 * that a Parcel carries in that fixed order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewMinistry(
    @SerializedName("name") var name: String? = "",
    @SerializedName("image_url") var imageUrl: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("status") var status: String? = ""

) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewMinistry> {
            // Reads the strings in the same order writeToParcel writes them, and swapping either
            // side would put values into the wrong fields. A null field is written and read back
            // as null, not as the empty-string default.
            override fun createFromParcel(parcel: Parcel): NewMinistry {
                return NewMinistry(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<NewMinistry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(description)
        dest.writeString(status)
    }
}
