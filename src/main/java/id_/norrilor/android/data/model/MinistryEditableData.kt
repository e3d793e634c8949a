/*
 * Carries a set of non-null ministry edit values between Android components as a Parcelable. Two
 * ints are followed by seven strings in fixed constructor order. No flags are needed, because no
 * property can be null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The age bounds, status, gender and class are kept as strings exactly as given, with no parsing
 * or range checks here.
 */
data class MinistryEditableData(
    private val ministryId: Int,
    private val churchId: Int,
    private val description: String,
    private val status: String,
    private val smallGroupRole: String,
    private val ageMin: String,
    private val ageMax: String,
    private val gender: String,
    private val prerequisiteClass: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ministryId)
        dest.writeInt(churchId)
        dest.writeString(description)
        dest.writeString(status)
        dest.writeString(smallGroupRole)
        dest.writeString(ageMin)
        dest.writeString(ageMax)
        dest.writeString(gender)
        dest.writeString(prerequisiteClass)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryEditableData> {
            override fun createFromParcel(parcel: Parcel): MinistryEditableData {
                // The reads must follow the write order exactly: ministryId, churchId, then the
                // seven strings.
                val ministryId = parcel.readInt()
                val churchId = parcel.readInt()
                // The !! throws NullPointerException if the parcel holds null here. The writer
                // cannot store null for these non-null properties, so this only happens with a
                // parcel that another writer produced or that is misaligned.
                val description = parcel.readString()!!
                val status = parcel.readString()!!
                val smallGroupRole = parcel.readString()!!
                val ageMin = parcel.readString()!!
                val ageMax = parcel.readString()!!
                val gender = parcel.readString()!!
                val prerequisiteClass = parcel.readString()!!
                return MinistryEditableData(
                    ministryId,
                    churchId,
                    description,
                    status,
                    smallGroupRole,
                    ageMin,
                    ageMax,
                    gender,
                    prerequisiteClass
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MinistryEditableData>(size)
        }
    }
}
