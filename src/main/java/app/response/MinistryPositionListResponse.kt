/*
 * Carries a ministry positions reply that Gson fills and that Android can pass through a Parcel.
 * writeToParcel emits ints and nested positions in field order, and createFromParcel must read
 * them back in that same order, so the two change together.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryPosition

data class MinistryPositionListResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministrypositions")
    val ministryPositions: ArrayList<MinistryPosition>? = null
) : Parcelable {
    /**
     * Returns 0: none of the written contents is flagged as a file descriptor.
     */
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (isCreatePin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes just 0.
            writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isRequirePin) 1 else 0)
        }
        if (ministryPositions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size precedes the items so the reader knows how many to rebuild; an empty list
            // writes 1, 0 and reads back as empty, not null.
            writeInt(ministryPositions.size)
            ministryPositions.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MinistryPositionListResponse> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            MinistryPositionListResponse(
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<MinistryPosition>(size).apply {
                        repeat(size) { add(MinistryPosition.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MinistryPositionListResponse?>(size)
    }
}
