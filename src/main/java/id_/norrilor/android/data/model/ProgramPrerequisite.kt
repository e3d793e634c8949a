/*
 * Holds a program's prerequisite link, filled by Gson and carried across parcels. writeToParcel
 * and CREATOR use the same order, id then programCodeReq, and each is preceded by an int that is 0
 * for null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class ProgramPrerequisite(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("programcodereq")
    val programCodeReq: ProgramCodeReq? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else ParcelIntegerWriter.write(dest, 1, id)
        // If programCodeReq writes more or less than its creator reads, the parcel is misread from
        // this point on.
        if (programCodeReq == null) dest.writeInt(0) else {
            dest.writeInt(1)
            programCodeReq.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramPrerequisite> {
        /**
         * Markers and values are read in argument order; this must mirror writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProgramPrerequisite(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ProgramCodeReq.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<ProgramPrerequisite>(size)
    }

}
