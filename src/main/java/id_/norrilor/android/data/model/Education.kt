/*
 * Gson-mapped education entry with a mutable id and name. When built in code these default to -1
 * and an empty name, and the parcel form keeps a null id as null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Education(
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
                // The !! is needed because id is a mutable property, and Kotlin does not
                // smart-cast it after the null check above.
                writeInt(id!!)
            }
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education {
            // A round trip gives back null, not the -1 default, because flag 0 maps straight back
            // to null.
            return Education(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }
}
