/*
 * Holds a marital status id and name, filled by Gson and parcelable. The parcel form is a 0/1
 * presence int, then the id when present, then the name. createFromParcel reads in the same order,
 * and the reads must stay matched with writeToParcel.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaritalStatus(

    @SerializedName("id")
    var id: Int?,

    @SerializedName("name")
    var name: String?

) : Parcelable {
    /** The status as shown. */
    val label: String? get() = name

    /**
     * The no-arg form gives a null id and an empty name, so label returns "" rather than null.
     */
    constructor() : this(null, "")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null id writes [0,name], and id 2 writes [1,2,name].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MaritalStatus> {
        override fun createFromParcel(parcel: Parcel): MaritalStatus {
            // The second int belongs to the id only when the flag is not 0. Otherwise the next
            // value is the name.
            val idNull = parcel.readInt() == 0
            val id = if (idNull) null else parcel.readInt()
            return MaritalStatus(id, parcel.readString())
        }

        override fun newArray(size: Int): Array<MaritalStatus?> {
            return arrayOfNulls(size)
        }
    }
}
