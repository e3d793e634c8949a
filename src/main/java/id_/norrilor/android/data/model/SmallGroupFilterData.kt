/*
 * Carries a filter option with an optional id, name and caption, filled by Gson and sent across
 * Android components as a Parcelable.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupFilterData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("caption")
    val caption: String?
) : Parcelable {
    constructor() : this (
        null,
        null,
        null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            // A nullable id is written as a flag and then the value: id 3 gives the ints 1 and 3,
            // and null gives a lone 0. createFromParcel reads the flag first to decide whether a
            // second int follows.
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            writeString ( name )
            writeString ( caption )
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupFilterData> {
        override fun createFromParcel(source: Parcel): SmallGroupFilterData {
            return SmallGroupFilterData(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SmallGroupFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
