/*
 * Pairs an optional id with an optional ProgramPayment, read from JSON and passed between
 * components as a Parcelable. Each field sits behind an int marker, 0 meaning null, and the
 * payment's own writeToParcel and createFromParcel handle its contents in between.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramPaymentDetails(
    @SerializedName("id") private val id: Int?,
    @SerializedName("payment") val payment: ProgramPayment?
) : Parcelable {
    /**
     * All-null instance, which parcels as two 0 markers.
     */
    constructor() : this(null, null)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (payment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramPaymentDetails> {
        /**
         * Reads the marker and then the value for id, then the marker and then the nested payment,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): ProgramPaymentDetails = ProgramPaymentDetails(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ProgramPayment.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ProgramPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramPaymentDetails) return false

        if (id != other.id) return false
        if (payment != other.payment) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, id 2 with no payment gives 31 * 2 + 0 = 62.
        var result = id ?: 0
        result = 31 * result + (payment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramPaymentDetails(id=$id, payment=$payment)"
    }
}
