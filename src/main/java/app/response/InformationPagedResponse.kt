/*
 * Holds a paged information result with PIN flags and carries it across Android Parcel boundaries
 * by hand. For each of the three fields in constructor order, writeToParcel emits an int presence
 * flag (0 for null) and then the value, and CREATOR reads them back in that same order, so the two
 * methods must change together.
 */
package app.response

import app.parcel.ParcelBooleanWriter
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InformationPagedResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("informations")
    val information: InformationListResponse? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This branch must leave a flag int and then a value int, because createFromParcel reads
        // two ints and treats any nonzero second int as true.
        if (isCreatePin == null) parcel.writeInt(0) else
            ParcelBooleanWriter.writeWithFlag(parcel, 1, isCreatePin)
        if (isRequirePin == null) parcel.writeInt(0) else
            ParcelBooleanWriter.writeWithFlag(parcel, 1, isRequirePin)
        if (information == null)
            parcel.writeInt(0)
        else {
            // A nonzero flag makes the reader call parcelableCreator<InformationListResponse>() next, so the
            // nested write must follow the flag directly.
            parcel.writeInt(1)
            information.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationPagedResponse> {
            override fun createFromParcel(parcel: Parcel): InformationPagedResponse {
                // Each nullable value is preceded by a presence flag
                return InformationPagedResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<InformationListResponse>().createFromParcel(parcel)
                )
            }

            // The framework fills the array later; size 3 gives [null, null, null].
            override fun newArray(size: Int): Array<InformationPagedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
