/*
 * Holds one attendance entry for a small group meeting as its JSON names it, and carries it
 * through a Parcel by writing and reading its six fields in one fixed order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * No property is nullable, so each key is expected in the JSON; the status key fills isAttended,
 * which is kept as an Int like isActive.
 */
data class SmallGroupAttendance (
        @SerializedName("id_attendance")
        val id: Int,
        @SerializedName("date_attendance")
        val date: Date,
        @SerializedName("day")
        val day: String,
        @SerializedName("small_group_name")
        val smallGroupName: String,
        @SerializedName("is_active")
        val isActive: Int,
        @SerializedName("status")
        val isAttended: Int
): Parcelable {
    /**
     * The date travels as epoch milliseconds. A string that reads back as null becomes an empty
     * string, so the non-null properties still hold.
     */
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
