/*
 * Describes a ministry team with its id, name, member count, a member role and a list of leaders,
 * mapped from JSON and carried through a Parcel. writeToParcel and CREATOR walk the fields in the
 * same order and put a 0/1 presence flag before each nullable number, nested object and list. The
 * nested role and each leader are parcelled by their own classes, so any change to their layout
 * shifts every field read after them.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryTeam(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("ministryteammembers_count")
        val ministryTeamMembersCount: Int? = null,

        @SerializedName("ministryteammemberrole")
        val ministryTeamMemberRole: MinistryTeamMemberRole? = null,

        @SerializedName("ministryteamleaders")
        val ministryTeamLeaders: ArrayList<MinistryTeamLeader>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        // A count of 0 is still present and writes 1, 0, so it reads back as 0, not null.
        if (ministryTeamMembersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryTeamMembersCount)
        }
        if (ministryTeamMemberRole == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ministryTeamMemberRole.writeToParcel(dest, flags)
        }
        // Leaders go out as a flag, the size, then each leader in turn, so three leaders write 1,
        // 3 and then three leader records.
        if (ministryTeamLeaders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryTeamLeaders.size)
            ministryTeamLeaders.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryTeam> {
            override fun newArray(size: Int): Array<MinistryTeam?> = arrayOfNulls(size)

            // MutableList(n) runs its initializer n times in index order, so leaders come back in
            // the order they were written.
            override fun createFromParcel(parcel: Parcel) = MinistryTeam(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    ministryTeamMembersCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    ministryTeamMemberRole = if (parcel.readInt() == 0) null
                    else MinistryTeamMemberRole.CREATOR.createFromParcel(parcel),
                    ministryTeamLeaders = if (parcel.readInt() == 0) null
                    else MutableList(parcel.readInt()) { MinistryTeamLeader.CREATOR.createFromParcel(parcel) }
                            .toCollection(ArrayList())
            )
        }
    }
}
