/*
 * Holds a ministry-team list parsed by Gson and makes it Parcelable for passing between Android
 * components. writeToParcel emits the create-pin flag, the require-pin flag, then the teams, and
 * the parcel constructor reads them back in that exact sequence. MinistryTeam's own writeToParcel
 * and CREATOR handle each team's bytes, and this class adds only presence and count ints around
 * them.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryTeam

data class MinistryTeamResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("ministryteams") val ministryTeams: ArrayList<MinistryTeam>? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<MinistryTeam>(size)
            // Each pass reads one team's bytes, so the count must match what writeToParcel wrote,
            // or every later read shifts.
            repeat(size) { list.add(MinistryTeam.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag writes a single 0, true writes 1 then 1, and false writes 1 then 0, so all
        // three states survive the round trip.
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
        if (ministryTeams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ministryTeams.size)
            for (team in ministryTeams) {
                team.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryTeamResponse> {
        override fun createFromParcel(parcel: Parcel): MinistryTeamResponse {
            return MinistryTeamResponse(parcel)
        }

        override fun newArray(size: Int): Array<MinistryTeamResponse?> {
            return arrayOfNulls(size)
        }
    }
}
