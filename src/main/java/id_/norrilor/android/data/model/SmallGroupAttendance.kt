package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import w6.b_2

/**
 * Unlike the other models, every field here is non-null, so the parcel holds no presence flags.
 */
data class SmallGroupAttendance (
        @b_2("id_attendance")
        val id: Int,
        @b_2("date_attendance")
        val date: Date,
        @b_2("day")
        val day: String,
        @b_2("small_group_name")
        val smallGroupName: String,
        @b_2("is_active")
        val isActive: Int,
        @b_2("status")
        val isAttended: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            Date(parcel.readLong()),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
    )
    companion object CREATOR: Parcelable.Creator<SmallGroupAttendance> {
        override fun createFromParcel(parcel: Parcel): SmallGroupAttendance {
            return SmallGroupAttendance(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupAttendance?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The date travels as epoch milliseconds and is rebuilt with Date(long) on read.
        parcel.writeLong(date.time)
        parcel.writeString(day)
        parcel.writeString(smallGroupName)
        parcel.writeInt(isActive)
        parcel.writeInt(isAttended)
    }

    override fun describeContents(): Int {
        return 0
    }
}
