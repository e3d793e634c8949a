/*
 * Holds a small group's id and name from JSON and copies them to and from a Parcel, with a
 * presence flag before the nullable id so a missing id reads back as null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupHistoryDetail(
    @SerializedName("id")private val id: Int? = null,
    @SerializedName("name")
     val name: String? = null
):Parcelable{
    /**
     * The readInt calls run in argument order, flag first: 1 then 7 gives id 7, and 0 gives null
     * with no id read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else parcel.readInt(),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present id, 0 a missing one
        id?.run{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }?:parcel.writeInt(0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupHistoryDetail> {
        override fun createFromParcel(parcel: Parcel): SmallGroupHistoryDetail {
            return SmallGroupHistoryDetail(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupHistoryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
