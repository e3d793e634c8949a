/*
 * Holds one assignment date as Gson decodes it from JSON, and parcels its three fields in a fixed
 * order that createFromParcel reads back identically.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryAssignmentDate(
    @SerializedName("date") val date: String? = null,
    @SerializedName("date_readable") val dateReadable: String? = null,
    @SerializedName("has_pending") val hasPending: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null itself, so the two strings need no presence flag and only the
        // Boolean gets one.
        dest.writeString(date)
        dest.writeString(dateReadable)
        // Presence flag (0 = null, 1 = value follows), then the boolean as an int.
        if (hasPending == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasPending) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MinistryAssignmentDate> {
        override fun createFromParcel(parcel: Parcel): MinistryAssignmentDate {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: two
            // strings, then the flag and the boolean. For example, a hasPending of true was
            // written as 1, 1 and reads back as true.
            return MinistryAssignmentDate(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MinistryAssignmentDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryAssignmentDate> = Creator()
    }
}
