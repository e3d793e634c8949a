/*
 * Carries a decoded reply of two pin flags and a list of Ministry, and lets it pass through an
 * Android Parcel. Writing and reading follow one fixed order (create flag, require flag, list),
 * because the Parcel is a flat stream with no field names.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import id_.norrilor.android.data.model.Ministry
import com.google.gson.annotations.SerializedName

data class MinistryListResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministrymasters")
    val ministryList: ArrayList<Ministry>? = null
) : Parcelable {

    /**
     * A flag of false writes 1,0 while a null flag writes only 0, so the reader learns from the
     * marker whether a second int follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when a value follows
        if (isCreatePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequirePin) 1 else 0)
        }
        if (ministryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryList.size)
            for (item in ministryList) {
                // Every Ministry writes its own fields here, so Ministry.CREATOR must read back
                // exactly this layout.
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryListResponse> {
        override fun createFromParcel(parcel: Parcel): MinistryListResponse {
            // Two reads for a present flag, one for a null flag; the order of these statements
            // must match the write order.
            val isCreatePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var ministryList: ArrayList<Ministry>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The count read from the parcel sets the list's starting capacity; a count of 0
                // yields an empty list, not null.
                ministryList = ArrayList(size)
                for (i in 0 until size) {
                    // Each call advances the parcel past one Ministry, so the loop reads the
                    // entries in the order they were written.
                    ministryList.add(Ministry.CREATOR.createFromParcel(parcel))
                }
            }
            return MinistryListResponse(isCreatePin, isRequirePin, ministryList)
        }

        override fun newArray(size: Int): Array<MinistryListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
