/*
 * Describes a role a ministry team member can hold, mapped by Gson from JSON, and is also nested
 * inside the parcel encoding of MinistryTeamMember, so its write and read orders must match
 * exactly.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryTeamMemberRole (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isdefault") val isDefault: Boolean? = null,
    @SerializedName("isleader") val isLeader: Boolean? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // The name takes no presence flag because Parcel.writeString records null itself and
        // readString gives it back as null.
        dest.writeString(name)
        if (isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDefault) 1 else 0)
        }
        if (isLeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLeader) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryTeamMemberRole> {
        /**
         * Reads mirror the writes: the id flag and value, the name, then two flag-and-value pairs.
         * For example, id null, name "A", isDefault true and isLeader null read as 0, the string,
         * 1, 1, 0.
         */
        override fun createFromParcel(parcel: Parcel): MinistryTeamMemberRole {
            return MinistryTeamMemberRole(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MinistryTeamMemberRole?> {
            return arrayOfNulls(size)
        }
    }
}
