/*
 * Holds two ids and four strings, all non-null, and copies them to and from a Parcel in one fixed
 * order. The two ints go first, then nextGenName, leaderName, color1 and color2.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SmallGroupLowerLevelSnapshot(
    private val nextGenId:Int,
    private val nextGenMemberId:Int,
    private val nextGenName:String,
    private val leaderName:String,
    private val color1:String,
    private val color2:String
):Parcelable {

    /**
     * The !! assertions rely on writeToParcel writing only non-null strings. Reordering either
     * method would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nextGenId)
        parcel.writeInt(nextGenMemberId)
        parcel.writeString(nextGenName)
        parcel.writeString(leaderName)
        parcel.writeString(color1)
        parcel.writeString(color2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupLowerLevelSnapshot> {
        override fun createFromParcel(parcel: Parcel): SmallGroupLowerLevelSnapshot {
            return SmallGroupLowerLevelSnapshot(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupLowerLevelSnapshot?> {
            return arrayOfNulls(size)
        }
    }

}
