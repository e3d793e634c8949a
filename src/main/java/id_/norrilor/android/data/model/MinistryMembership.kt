/*
 * Represents one membership record from JSON: its active flag, delete reason, creation date, list
 * of positions and role. Nullable Ints, Booleans and nested objects each get a 0/1 presence
 * marker. The nested position and role objects write themselves into the same parcel through their
 * own writeToParcel, and the Creator rebuilds them in the same order with each type's CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import com.google.gson.annotations.SerializedName

data class MinistryMembership(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("isactive") val isActive: Boolean? = null,
    @SerializedName("delete_reason") val deleteReason: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("ministrymemberpositions") val ministryMemberPositions: ArrayList<MinistryMemberPosition>? = null,
    @SerializedName("ministrymemberrole") val ministryMemberRole: MinistryMemberRole? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A Boolean becomes two Ints, so three states survive: null writes 0, false writes 1
            // then 0, and true writes 1 then 1.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(deleteReason)
        // The string and the Date rely on Parcel's own handling of null rather than on a marker.
        parcel.writeSerializable(createdAt)
        if (ministryMemberPositions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Size followed by each element, without per-element markers
            parcel.writeInt(ministryMemberPositions.size)
            for (position in ministryMemberPositions) {
                position.writeToParcel(parcel, flags)
            }
        }
        if (ministryMemberRole == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ministryMemberRole.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MinistryMembership> {
        override fun createFromParcel(parcel: Parcel): MinistryMembership {
            return MinistryMembership(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else {
                    // An empty list still carries marker 1 and size 0, so it comes back empty
                    // rather than null. A list of two positions reads as 1, 2, then two position
                    // bodies.
                    val size = parcel.readInt()
                    val positions = ArrayList<MinistryMemberPosition>(size)
                    repeat(size) { positions.add(MinistryMemberPosition.CREATOR.createFromParcel(parcel)) }
                    positions
                },
                if (parcel.readInt() == 0) null else MinistryMemberRole.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MinistryMembership?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryMembership> = Creator()
    }
}
