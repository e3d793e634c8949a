package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NextGenLowerLevelSnapshot(
    val nextGenId: Int,
    private val nextGenMemberId: Int,
    val nextGenName: String,
    val leaderName: String,
    val color1: String,
    val color2: String
): Parcelable {
    /** The next-gen detail builds a snapshot of a sub-group under these names; a missing member id is -1. */
    constructor(
        parentId: Int,
        subGroupMemberId: Int?,
        subGroupName: String,
        subGroupLeaders: String,
        subGroupColor: String,
        subGroupColor2: String
    ) : this(parentId, subGroupMemberId ?: -1, subGroupName, subGroupLeaders, subGroupColor, subGroupColor2)

    /**
     * createFromParcel reads these six values in exactly this order; reordering either side shifts
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nextGenId)
        dest.writeInt(nextGenMemberId)
        dest.writeString(nextGenName)
        dest.writeString(leaderName)
        dest.writeString(color1)
        dest.writeString(color2)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NextGenLowerLevelSnapshot> {
        /**
         * The next-gen dashboard's names: the lower group's id, the member it came from (a
         * missing one is -1), the group's name, its leaders and its two colours.
         */
        operator fun invoke(
            nextGenId: Int,
            parentId: Int?,
            name: String,
            description: String,
            colorLight: String,
            colorDark: String
        ): NextGenLowerLevelSnapshot =
            NextGenLowerLevelSnapshot(nextGenId, parentId ?: -1, name, description, colorLight, colorDark)

        override fun createFromParcel(parcel: Parcel): NextGenLowerLevelSnapshot {
            // All four strings are force-unwrapped, so a parcel holding a null string here throws
            // instead of building a snapshot.
            return NextGenLowerLevelSnapshot(
                parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NextGenLowerLevelSnapshot?> {
            return arrayOfNulls(size)
        }
    }
}
