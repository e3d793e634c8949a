/*
 * Holds an occupation type's id and name from JSON, and sends it through a Parcel as a presence
 * flag, the id when present, then the name, read back in the same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OccupationType (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
    }

    /**
     * The flag read first decides whether a second int is read; with flag 0 the next item in the
     * parcel is already the name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OccupationType) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * With id null and name null the hash is 0, the same as with id 0 and a null name, so only
     * equals tells those two apart.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OccupationType(" +
                "id=$id, " +
                "name=$name" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<OccupationType> {
        override fun createFromParcel(parcel: Parcel): OccupationType {
            return OccupationType(parcel)
        }

        override fun newArray(size: Int): Array<OccupationType?> {
            return arrayOfNulls(size)
        }
    }
}
