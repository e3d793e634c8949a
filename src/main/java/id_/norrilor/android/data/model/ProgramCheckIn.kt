/*
 * Carries a check-in row's name, title, time type and date from Gson-parsed JSON and across
 * Android components as a Parcelable, with fields read back in the order they are written.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProgramCheckIn(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("timetype")
    val timeType: String? = null,

    @SerializedName("date")
    val date: Date? = null

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?
    )

    /**
     * No presence flags are needed here because writeString and writeSerializable accept null, and
     * the matching reads return null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(timeType)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramCheckIn> {
        override fun createFromParcel(parcel: Parcel): ProgramCheckIn {
            return ProgramCheckIn(parcel)
        }

        override fun newArray(size: Int): Array<ProgramCheckIn?> {
            return arrayOfNulls(size)
        }
    }
}
