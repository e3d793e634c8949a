/*
 * InboxAppImage is a Gson-mapped image entry with a name, a URL and a primary colour string; only
 * the URL is readable from outside. The parcel form is simply the three strings in a fixed order,
 * and CREATOR reads them back in that same order through Creator.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InboxAppImage(
    @SerializedName("name")
    private val name: String?,

    @SerializedName("url")
    val url:String?,

    @SerializedName("primarycolor")
    private val primaryColor: String?): Parcelable{
    /**
     * The no-argument constructor produces an instance with all three fields null, and it gives
     * Gson a constructor to call before it fills the fields.
     */
    public constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(primaryColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InboxAppImage> {
        override fun createFromParcel(parcel: Parcel): InboxAppImage {
            // Kotlin evaluates arguments from left to right, so the three reads line up with name,
            // url and primaryColor as writeToParcel wrote them.
            return InboxAppImage(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InboxAppImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxAppImage> = Creator()
    }
}
