/*
 * Describes a member's role with an id, a level and two names taken from JSON. It writes them to a
 * Parcel as id, shortname, name, level, with a 0/1 presence marker before each nullable Int, and
 * the Creator reads that order back and passes the values to the constructor.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MinistryMemberRole(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("level") var level: Int? = null,
    @SerializedName("shortname") var shortname: String? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the compiler smart-cast it to Int, which it cannot do
        // with a mutable property.
        val id = this.id
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(shortname)
        parcel.writeString(name)
        val level = this.level
        if (level == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Text and hash follow the field order id, shortname, name, level rather than the constructor's order.
    override fun toString(): String {
        return "MinistryMemberRole(id=$id, shortname=$shortname, name=$name, level=$level)"
    }

    override fun hashCode(): Int {
        // Combines the four fields with the usual multiply-by-31 step, counting a null as 0. For
        // id 2 with everything else null, the result runs 2, 62, 1922, 59582.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (shortname?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (level?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<MinistryMemberRole> {
        override fun createFromParcel(parcel: Parcel): MinistryMemberRole {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val shortname = parcel.readString()
            val name = parcel.readString()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            // The parcel puts level last but the constructor takes it second, so the locals are
            // passed in constructor order here.
            return MinistryMemberRole(id, level, shortname, name)
        }

        override fun newArray(size: Int): Array<MinistryMemberRole?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryMemberRole> = Creator()
    }
}
