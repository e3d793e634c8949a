/*
 * Holds one requested ministry position mapped from JSON by Gson and flattens it into an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order: id, portfolio URL, delete reason, then the nested position.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryRequestPosition(
        @SerializedName("id")
        private val id: Int? = null,

        @SerializedName("portfoliourl")
        val portfolioUrl: String? = null,

        @SerializedName("delete_reason")
        private val deleteReason: String? = null,

        @SerializedName("ministryposition")
        val ministryPosition: MinistryPosition? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable number is written as a presence flag followed by the value, so an id of 7
        // becomes 1, 7 and a null id becomes just 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(portfolioUrl)
        dest.writeString(deleteReason)
        if (ministryPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ministryPosition.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryRequestPosition> {
            override fun newArray(size: Int): Array<MinistryRequestPosition?> = arrayOfNulls(size)

            // Named arguments are evaluated in the order written here, which keeps each read
            // aligned with writeToParcel. The nested position's bytes are handed to
            // MinistryPosition.CREATOR.
            override fun createFromParcel(parcel: Parcel) = MinistryRequestPosition(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    portfolioUrl = parcel.readString(),
                    deleteReason = parcel.readString(),
                    ministryPosition = if (parcel.readInt() == 0) null
                    else MinistryPosition.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
