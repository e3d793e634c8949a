/*
 * Holds a ministry-team member list parsed by Gson and makes it Parcelable so it can pass between
 * Android components. The parcel constructor reads what writeToParcel writes, in the same order:
 * the create-pin flag, the require-pin flag, then the list. Each member's bytes come from
 * MinistryTeamMember's own writeToParcel and CREATOR, and this class only frames them with a
 * count.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryTeamMember

data class MinistryTeamDetailResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("ministryteammembers") val ministryTeamMembers: ArrayList<MinistryTeamMember>? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // This runs only when the presence int was 1, and the next int is the count that
            // writeToParcel put before the members.
            val size = parcel.readInt()
            val list = ArrayList<MinistryTeamMember>(size)
            repeat(size) { list.add(MinistryTeamMember.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isCreatePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequirePin) 1 else 0)
        }
        if (ministryTeamMembers == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then 0 and comes back as an empty list, not null. Two members
            // write 1, then 2, then both member payloads.
            parcel.writeInt(1)
            parcel.writeInt(ministryTeamMembers.size)
            for (member in ministryTeamMembers) {
                member.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryTeamDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MinistryTeamDetailResponse {
            return MinistryTeamDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<MinistryTeamDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
