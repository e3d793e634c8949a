/*
 * Holds one pairing of a position with a member, read from JSON under the Gson names below, and
 * flattens it into an Android Parcel. Each nullable field is written as an Int marker (0 for null,
 * 1 for present) followed by its value, and the Creator reads them back in the same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MinistryMemberPosition(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("ministryposition") val ministryPosition: MinistryPosition? = null,
    @SerializedName("ministrymember") val ministryMember: MinistryMember2? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker lets null survive the trip: a null id writes only 0, while id 7 writes 1 and
        // then 7.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (ministryPosition == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ministryPosition.writeToParcel(parcel, flags)
        }
        if (ministryMember == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ministryMember.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MinistryMemberPosition> {
        override fun createFromParcel(parcel: Parcel): MinistryMemberPosition {
            // The arguments are read by position, in the exact order writeToParcel wrote them.
            // Reordering either side shifts every later read.
            return MinistryMemberPosition(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MinistryPosition.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MinistryMember2>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MinistryMemberPosition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryMemberPosition> = Creator()
    }
}
