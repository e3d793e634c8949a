/*
 * Holds a single information item with PIN flags and carries it across Android Parcel boundaries
 * by hand. writeToParcel writes each field in constructor order, with an int presence flag (0 for
 * null) before it, and CREATOR reads the fields back in that same order.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBooleanWriter
import id_.norrilor.android.data.model.Information
import com.google.gson.annotations.SerializedName

data class InformationResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("information")
    val information: Information? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads two ints here, a flag and then a value, where any nonzero value
        // means true, so this call must write exactly that pair.
        if (isCreatePin == null) parcel.writeInt(0) else
            ParcelBooleanWriter.writeWithFlag(parcel, 1, isCreatePin)
        if (isRequirePin == null) parcel.writeInt(0) else
            ParcelBooleanWriter.writeWithFlag(parcel, 1, isRequirePin)
        if (information == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // After a nonzero flag the reader passes the parcel straight to Information.CREATOR,
            // so Information's write and read layouts must match.
            information.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationResponse> {
            override fun createFromParcel(parcel: Parcel): InformationResponse {
                // Each nullable value is preceded by a presence flag
                return InformationResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Information.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InformationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
