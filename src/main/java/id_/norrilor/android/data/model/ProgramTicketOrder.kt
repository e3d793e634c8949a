/*
 * Describes the order behind a program ticket: whether an admin created it, its id and its payment
 * details, decoded by Gson and parcelled for Android. The parcel layout puts id before
 * isFromAdmin, the reverse of the constructor. Because of that, createFromParcel reads into locals
 * first and then passes them in constructor order. Payment details are written as a count followed
 * by each element.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ProgramTicketOrder(
    @SerializedName("isfromadmin") val isFromAdmin: Boolean? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("paymentdetails") val paymentDetails: ArrayList<ProgramPaymentDetails>? = null
) : Parcelable {

    /** An order the church's admin made for the holder (an injected ticket), not a registration. */
    val isInjected: Boolean? get() = isFromAdmin

    override fun describeContents() = 0

    // Fields are listed as id, isFromAdmin, paymentDetails, regardless of the constructor order
    override fun toString(): String {
        return "ProgramTicketOrder(id=$id, isFromAdmin=$isFromAdmin, paymentDetails=$paymentDetails)"
    }

    /**
     * Replaces the generated hash but uses the same three properties as the generated equals, so
     * equal orders still hash alike. For id 5 with both others null, the result goes 5, then 155,
     * then 4805.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (isFromAdmin?.hashCode() ?: 0)
        result = result * 31 + (paymentDetails?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            let {
                if (id == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(id)
                }
                if (isFromAdmin == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(if (isFromAdmin) 1 else 0)
                }

                // A null list writes only 0, while an empty list writes 1 and then size 0, so the
                // two stay distinct after a round trip.
                if (paymentDetails == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(paymentDetails.size)
                    for (detail in paymentDetails) detail.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ProgramTicketOrder> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketOrder {
            val id = when (parcel.readInt() == 0) {
                true -> null
                false -> parcel.readInt()
            }
            val isFromAdmin = when (parcel.readInt() == 0) {
                true -> null
                false -> parcel.readInt() != 0
            }
            val paymentDetails = when (parcel.readInt() == 0) {
                true -> null
                false -> {
                    val size = parcel.readInt()
                    // The list is pre-sized to the stored count. Each element is read in place
                    // from the same parcel, so ProgramPaymentDetails must consume exactly what its
                    // writer produced.
                    val paymentDetails1 = ArrayList<ProgramPaymentDetails>(size)
                    repeat(size) { paymentDetails1.add(ProgramPaymentDetails.createFromParcel(parcel)) }
                    paymentDetails1
                }
            }

            // The arguments go as isFromAdmin, id, which is the opposite of the read order above.
            return ProgramTicketOrder(isFromAdmin, id, paymentDetails)
        }

        override fun newArray(size: Int): Array<ProgramTicketOrder?> {
            return arrayOfNulls(size)
        }

    }
}
