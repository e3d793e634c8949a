/*
 * Gson-mapped education level with a mutable id and name. When built in code these default to -1
 * and an empty name, and the parcel form keeps a null id as null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EducationLevel(
        @SerializedName("id")
        var id: Int? = -1,

        @SerializedName("name")
        var name: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // id is a var, so Kotlin does not smart-cast it after the null check, and the !!
                // is required.
                writeInt(id!!)
            }
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducationLevel> {
        override fun createFromParcel(parcel: Parcel): EducationLevel {
            // Reads the presence flag, then the id only when the flag is nonzero, then the name.
            // This matches the write order.
            return EducationLevel(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EducationLevel?> {
            return arrayOfNulls(size)
        }
    }
}
