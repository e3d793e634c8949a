/*
 * Models a ministry sub-group with an id, name, short name and parent group, read from JSON and
 * passed through a Parcel. writeToParcel emits id, name and shortname, then the parent group
 * inline. CREATOR reads them back in that exact order and hands the remaining bytes to
 * MinistryGroup.CREATOR for the nested group.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistrySubGroup(
        @SerializedName("id")
        private val id: Int? = null,

        @SerializedName("name")
        private val name: String? = null,

        @SerializedName("shortname")
        private val shortname: String? = null,

        @SerializedName("ministrygroup")
        private val ministryGroup: MinistryGroup? = null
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
        dest.writeString(shortname)
        // A flag of 0 means there is no group and nothing more is written. A flag of 1 is followed
        // by the group's own fields, written by its writeToParcel.
        if (ministryGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ministryGroup.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistrySubGroup> {
            override fun newArray(size: Int): Array<MinistrySubGroup?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel) = MinistrySubGroup(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    shortname = parcel.readString(),
                    ministryGroup = if (parcel.readInt() == 0) null
                    else MinistryGroup.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
