/*
 * Holds an id and a name mapped by Gson and lets Android pass them between components as a
 * Parcelable; writeToParcel and CREATOR.createFromParcel must keep one field order, with the id
 * flag and id first, then the name.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextGenHistoryDetail(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextGenHistoryDetail> {
        override fun createFromParcel(parcel: Parcel): NextGenHistoryDetail {
            // For id 7 and name "A" the parcel holds 1, 7, "A". With no id it holds 0, "A", so the
            // id read is skipped.
            return NextGenHistoryDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NextGenHistoryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
