/*
 * Pairs an optional department id with a name, parceled as a null flag plus the id, followed by a
 * nullable string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality also compares the private id.
 */
data class MinistryDepartment(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryDepartment> {
            override fun createFromParcel(parcel: Parcel): MinistryDepartment {
                // Flag 0 means the id was null. Otherwise the next int is the id itself, in the
                // same order the writer used.
                val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val name = parcel.readString()
                return MinistryDepartment(id, name)
            }

            override fun newArray(size: Int) = arrayOfNulls<MinistryDepartment>(size)
        }
    }
}
