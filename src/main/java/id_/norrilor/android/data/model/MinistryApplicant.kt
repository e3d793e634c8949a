/*
 * Holds one applicant to a ministry, with a status, leader notes, the applying user and the
 * requested positions. Gson fills it, and it crosses an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one fixed layout: the id with a presence flag, two strings, the
 * user with a presence flag, then the positions list as a presence flag, a size and the elements.
 * Every property defaults to null, so MinistryApplicant() builds an empty applicant.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

data class MinistryApplicant(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("leadernotes")
    val leadernotes: String? = null,

    @SerializedName("user")
    val user: SmallGroupUser? = null,

    @SerializedName("ministryrequestpositions")
    val ministryRequestPositions: ArrayList<MinistryRequestPosition>? = null

) : Parcelable {

    // Each nullable non-string value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(status)
        parcel.writeString(leadernotes)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested user writes its own fields, and SmallGroupUser.CREATOR must consume
            // exactly those on the way back.
            user.writeToParcel(parcel, flags)
        }
        if (ministryRequestPositions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to read. Two
            // positions write [1,2,p1,p2]. An empty list writes [1,0] and comes back as an empty
            // list, not null.
            parcel.writeInt(ministryRequestPositions.size)
            for (position in ministryRequestPositions) {
                position.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryApplicant> {
        override fun createFromParcel(parcel: Parcel): MinistryApplicant {
            // The flag decides whether the next int is the id or belongs to the status string.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            val leadernotes = parcel.readString()
            val user = if (parcel.readInt() == 0) null
            else SmallGroupUser.CREATOR.createFromParcel(parcel)
            var positions: ArrayList<MinistryRequestPosition>? = null
            // A flag of 0 leaves positions null, which keeps null and empty apart.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is pre-sized to the written count. A negative count would make
                // ArrayList throw here.
                positions = ArrayList(size)
                var i = 0
                // Reads exactly size elements, one by one in written order, each through
                // MinistryRequestPosition.CREATOR.
                while (i != size) {
                    positions.add(MinistryRequestPosition.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Arguments go positionally in declaration order: id, status, leadernotes, user,
            // positions.
            return MinistryApplicant(id, status, leadernotes, user, positions)
        }

        override fun newArray(size: Int): Array<MinistryApplicant?> {
            return arrayOfNulls(size)
        }
    }
}
