/*
 * Holds an occupation field's id and name from JSON and passes them through a Parcel. It writes a
 * 0/1 flag before the optional id, then the name as a plain string, and the Parcel constructor
 * reads them back in that order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * name defaults to an empty string only when the argument is left out of the call; a null written
 * to a parcel comes back as null.
 */
class OccupationField(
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

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OccupationField) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * For id 2 and a null name: 31 × 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OccupationField(" +
                "id=$id, " +
                "name=$name" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<OccupationField> {
        override fun createFromParcel(parcel: Parcel): OccupationField {
            return OccupationField(parcel)
        }

        override fun newArray(size: Int): Array<OccupationField?> {
            return arrayOfNulls(size)
        }
    }
}
