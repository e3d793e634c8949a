/*
 * Carries a ticket's merchandise variant line, with an id, a quantity and the nested
 * ProgramMerchandiseVariant, decoded by Gson and passed between Android components as a
 * Parcelable. Each nullable field is written as a presence int followed by its value, and CREATOR
 * reads them back in the same order.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProgramTicketMerchandiseVariant(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("programmerchandisevariant") val programMerchandiseVariant: ProgramMerchandiseVariant? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            let {
                // A null int writes a single 0, while a quantity of 3 writes 1, 3.
                if (id == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(id)
                }
                if (quantity == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(quantity)
                }
                if (programMerchandiseVariant == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    // The nested variant appends its own fields to the same parcel right after the
                    // flag.
                    programMerchandiseVariant.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ProgramTicketMerchandiseVariant> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketMerchandiseVariant {
            return ProgramTicketMerchandiseVariant(
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt()
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt()
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> ProgramMerchandiseVariant.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProgramTicketMerchandiseVariant?> {
            return arrayOfNulls(size)
        }

    }
}
