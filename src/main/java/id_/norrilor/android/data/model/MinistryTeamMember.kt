/*
 * Holds one ministry team member entry with its role, mapped by Gson from JSON, and moves it
 * through a Parcel by nesting the MinistryMember2 and MinistryTeamMemberRole encodings inline
 * behind presence ints.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryTeamMember (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("ministrymember") val ministryMember: MinistryMember2? = null,
    @SerializedName("ministryteammemberrole") val ministryTeamMemberRole: MinistryTeamMemberRole? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (ministryMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ministryMember.writeToParcel(dest, flags)
        }

        if (ministryTeamMemberRole == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The role writes its own id, name and flags here, and createFromParcel calls
            // MinistryTeamMemberRole.CREATOR at the matching slot, so the field orders of both
            // classes must stay in step.
            ministryTeamMemberRole.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryTeamMember> {
        override fun createFromParcel(parcel: Parcel): MinistryTeamMember {
            // Arguments are read left to right, so a member id of 7 with no member or role arrives
            // as 1, 7, 0, 0.
            return MinistryTeamMember(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<MinistryMember2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MinistryTeamMemberRole.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MinistryTeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
