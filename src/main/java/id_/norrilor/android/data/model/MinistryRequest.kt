/*
 * Represents a ministry request as Gson decodes it from JSON keys such as userinbox_id and
 * leadernotes, and moves it between Android components as a Parcel. writeToParcel and CREATOR
 * share one positional layout. Ints and nested objects are preceded by a 0/1 presence flag, while
 * strings rely on writeString's own null support. Nested models serialize themselves through their
 * own writeToParcel and CREATOR, so the whole request reads back correctly only if each of those
 * pairs also matches.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroup
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

data class MinistryRequest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("userinbox_id") val userInboxId: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("statusdescription") val statusDescription: String? = null,
    @SerializedName("leadernotes") val leaderNotes: String? = null,
    @SerializedName("user") val user: SmallGroupUser? = null,
    @SerializedName("ministry") val ministry: Ministry? = null,
    @SerializedName("smallgroup") private val smallGroup: SmallGroup? = null,
    @SerializedName("nextgensmallgroup") val nextGenSmallGroup: NextGen? = null,
    @SerializedName("ministryrequestpositions") val ministryRequestPositions: ArrayList<MinistryRequestPosition>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryRequest> {
            override fun createFromParcel(source: Parcel): MinistryRequest {
                val id: Int? = if (source.readInt() == 0) null else source.readInt()
                val userInboxId: Int? = if (source.readInt() == 0) null else source.readInt()
                val status: String? = source.readString()
                val statusDescription: String? = source.readString()
                val leaderNotes: String? = source.readString()
                val user: SmallGroupUser? = if (source.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(source)
                val ministry: Ministry? = if (source.readInt() == 0) null else Ministry.CREATOR.createFromParcel(source)
                val smallGroup: SmallGroup? = if (source.readInt() == 0) null else SmallGroup.CREATOR.createFromParcel(source)
                val nextGenSmallGroup: NextGen? = if (source.readInt() == 0) null else NextGen.CREATOR.createFromParcel(source)
                // The list is encoded as a presence flag, then a count, then each element's body.
                // Two positions become 1, 2, body, body, and an empty list becomes 1, 0 with no
                // bodies.
                val ministryRequestPositions: ArrayList<MinistryRequestPosition>? = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // The count read from the parcel presizes the list, so no resizing happens
                    // while repeat fills it.
                    val ministryRequestPositions = ArrayList<MinistryRequestPosition>(size)
                    // Elements have no flags of their own. Each one is read directly by
                    // MinistryRequestPosition's CREATOR, matching the unflagged writes below.
                    repeat(size) { ministryRequestPositions.add(MinistryRequestPosition.CREATOR.createFromParcel(source)) }
                    ministryRequestPositions
                }
                return MinistryRequest(
                    id,
                    userInboxId,
                    status,
                    statusDescription,
                    leaderNotes,
                    user,
                    ministry,
                    smallGroup,
                    nextGenSmallGroup,
                    ministryRequestPositions
                )
            }

            override fun newArray(size: Int): Array<MinistryRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (userInboxId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(userInboxId) }
        dest.writeString(status)
        dest.writeString(statusDescription)
        dest.writeString(leaderNotes)
        if (user == null) dest.writeInt(0) else { dest.writeInt(1); user.writeToParcel(dest, flags) }
        if (ministry == null) dest.writeInt(0) else { dest.writeInt(1); ministry.writeToParcel(dest, flags) }
        // The private smallGroup is written in the same slot that createFromParcel reads it from,
        // between ministry and nextGenSmallGroup.
        if (smallGroup == null) dest.writeInt(0) else { dest.writeInt(1); smallGroup.writeToParcel(dest, flags) }
        if (nextGenSmallGroup == null) dest.writeInt(0) else { dest.writeInt(1); nextGenSmallGroup.writeToParcel(dest, flags) }
        if (ministryRequestPositions == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size must come before the elements, because the reader needs it to know how many
            // bodies to consume.
            dest.writeInt(ministryRequestPositions.size)
            // The list's element type is non-null, so each position is written without a null
            // flag.
            for (position in ministryRequestPositions) position.writeToParcel(dest, flags)
        }
    }
}
