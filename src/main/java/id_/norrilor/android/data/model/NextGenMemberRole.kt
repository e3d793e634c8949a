/*
 * Holds a role's id, level, short name and name from Gson and passes them between Android
 * components as a Parcelable, with equality and hashing over all four values. The parcel order is
 * id, shortname, name, level, which differs from the constructor order, so the reader must map
 * fields back by position.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NextGenMemberRole(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("level")
    val level: Int? = null,
    @SerializedName("shortname")
    val shortname: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(shortname)
        dest.writeString(name)
        // level is written last, after both strings, so the reader must also take it last.
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Compared and printed in the order id, shortname, name, level, unlike the constructor order.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NextGenMemberRole) {
            return false
        }
        // Equal roles give equal hash codes, since hashCode folds in exactly these four fields.
        return id == other.id && shortname == other.shortname && name == other.name && level == other.level
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (shortname?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        // For id 1 with the rest null this gives ((1*31)*31)*31 = 29791. All nulls give 0.
        result = result * 31 + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NextGenMemberRole(id=$id, shortname=$shortname, name=$name, level=$level)"
    }

    companion object CREATOR : Parcelable.Creator<NextGenMemberRole> {
        override fun createFromParcel(parcel: Parcel): NextGenMemberRole {
            // Reads go into locals in parcel order and are then passed to the constructor in its
            // own order: id, level, shortname, name.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val shortname = parcel.readString()
            val name = parcel.readString()
            val level = if (parcel.readInt() != 0) parcel.readInt() else null
            return NextGenMemberRole(id, level, shortname, name)
        }

        override fun newArray(size: Int): Array<NextGenMemberRole?> {
            return arrayOfNulls(size)
        }
    }
}
