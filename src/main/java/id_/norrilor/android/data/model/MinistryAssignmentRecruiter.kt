/*
 * Maps a recruiter's id and three strings from JSON, and parcels them as a flagged id followed by
 * the strings in declaration order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The properties type, status and reason are filled from the JSON keys description, category and
 * fullname, so the Kotlin names do not match the payload keys.
 */
data class MinistryAssignmentRecruiter(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("description")
    val type: String? = null,

    @SerializedName("category")
    val status: String? = null,

    @SerializedName("fullname")
    val reason: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(type)
        writeString(status)
        writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<MinistryAssignmentRecruiter> {
        override fun createFromParcel(parcel: Parcel): MinistryAssignmentRecruiter {
            // Reads in the same sequence as writeToParcel: the flag, the optional id, then type,
            // status and reason.
            return MinistryAssignmentRecruiter(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = parcel.readString(),
                status = parcel.readString(),
                reason = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MinistryAssignmentRecruiter?> {
            return arrayOfNulls(size)
        }
    }
}
