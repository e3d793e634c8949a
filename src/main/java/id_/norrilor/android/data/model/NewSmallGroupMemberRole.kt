/*
 * Describes a small-group member role with a nullable id, short name, name and level, mapped by
 * Gson and parcelled field by field. Both nullable ints are framed the same way: a flag int comes
 * first, and the value follows only when the flag is not 0.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewSmallGroupMemberRole(
    @SerializedName("id")
    var id        : Int? = null,

    @SerializedName("shortname")
    var shortname : String? = null,

    @SerializedName("name")
    var name      : String? = null,

    @SerializedName("level")
    var level     : Int? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewSmallGroupMemberRole> {
            override fun createFromParcel(parcel: Parcel): NewSmallGroupMemberRole {
                // The flag keeps a real 0 apart from null. A level of 0 is written as 1, 0 and
                // read back as 0, while a null level is a lone 0.
                val id: Int? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val shortname = parcel.readString()
                val name = parcel.readString()
                val level: Int? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }

                return NewSmallGroupMemberRole(
                        id,
                        shortname,
                        name,
                        level
                )
            }

            override fun newArray(size: Int): Array<NewSmallGroupMemberRole?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of id, shortname, name and level must stay the same as the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(shortname)
        dest.writeString(name)
        level?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}
