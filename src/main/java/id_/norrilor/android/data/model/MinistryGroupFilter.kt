/*
 * Parcelable filter option with an id and a name, parcelled by hand through the CREATOR companion.
 * writeToParcel writes the id, the name, then the selection flag as an int, and the Parcel
 * constructor must read them back in that same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryGroupFilter(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
) : Parcelable {

    // Selection state is carried through the parcel but is not part of equality.
    private var _isSelected: Boolean? = false

    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString() ?: ""
    ) {
        _isSelected = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (_isSelected == true) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MinistryGroupFilter> {
        override fun createFromParcel(parcel: Parcel): MinistryGroupFilter {
            return MinistryGroupFilter(parcel)
        }

        override fun newArray(size: Int): Array<MinistryGroupFilter?> {
            return arrayOfNulls(size)
        }
    }
}
