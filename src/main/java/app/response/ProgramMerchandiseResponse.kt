/*
 * Carries a decoded reply of two pin flags and a list of ProgramMerchandise, and lets it pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel share one layout of
 * marker-prefixed values: create flag, require flag, then the count and the entries of the list.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import id_.norrilor.android.data.model.ProgramMerchandise
import com.google.gson.annotations.SerializedName

data class ProgramMerchandiseResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("programmerchandises")
    val programMerchandises: ArrayList<ProgramMerchandise>? = null
) : Parcelable {

    /**
     * Example: null, false and an empty list give 0,1,0,1,0, and reading that back restores null,
     * false and an empty list.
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
        if (programMerchandises == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programMerchandises.size)
            for (item in programMerchandises) {
                // Each ProgramMerchandise writes its own fields, which ProgramMerchandise.CREATOR
                // must read in the same order.
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramMerchandiseResponse> {
        override fun createFromParcel(parcel: Parcel): ProgramMerchandiseResponse {
            // The value is read only after a nonzero marker, and any nonzero value becomes true.
            val isCreatePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var programMerchandises: ArrayList<ProgramMerchandise>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list gets the written count as its capacity, so zero entries still produce a
                // list rather than null.
                programMerchandises = ArrayList(size)
                for (i in 0 until size) {
                    // Each call consumes one entry from the parcel, in the order the entries were
                    // written.
                    programMerchandises.add(ProgramMerchandise.CREATOR.createFromParcel(parcel))
                }
            }
            return ProgramMerchandiseResponse(isCreatePin, isRequirePin, programMerchandises)
        }

        override fun newArray(size: Int): Array<ProgramMerchandiseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
