package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import w6.b_2

/**
 * All three fields are nullable and default to null.
 */
data class MinistryAssignmentDate(
    @b_2("date") val date: String? = null,
    @b_2("date_readable") val dateReadable: String? = null,
    @b_2("has_pending") val hasPending: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order date, dateReadable, hasPending is the parcel layout that createFromParcel
        // reads back.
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
            // Arguments are evaluated left to right, which keeps the reads in write order.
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
