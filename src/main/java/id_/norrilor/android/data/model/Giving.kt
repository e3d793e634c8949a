/*
 * Giving is a Gson-mapped record with a type, currency, amount, two optional timestamps, a payment
 * URL and a status. It is both a ListItem and a Parcelable. The secondary constructor reads fields
 * in exactly the order writeToParcel writes them. The companion object, named CREATOR, serves as
 * the Parcelable creator by delegating to that constructor.
 */
package id_.norrilor.android.data.model

import app.common.ListItem
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Giving(
    @SerializedName("id")
    private val id: Int,

    @SerializedName("type")
    private val type: String,

    @SerializedName("currency")
    private val currency: String,

    @SerializedName("amount")
    private val amount: Int,

    @SerializedName("initiation_time")
    private val initiationTime: Date?,

    @SerializedName("transaction_time")
    private val transactionTime: Date?,

    @SerializedName("payment_url")
    private val paymentUrl: String?,

    @SerializedName("status")
    private val status:String): ListItem, Parcelable{
    /**
     * Every string read falls back to "" when null, so a Giving written with a null paymentUrl
     * comes back with an empty string instead.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        // -1 menandakan tanggal yang kosong
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(currency)
        parcel.writeInt(amount)
        // Dates are stored as epoch milliseconds, and a null date is written as -1, the value the
        // constructor maps back to null.
        parcel.writeLong(initiationTime?.time ?: -1L)
        parcel.writeLong(transactionTime?.time ?: -1L)
        parcel.writeString(paymentUrl)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field, which is what
     * the Parcel machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Giving> {
        override fun createFromParcel(parcel: Parcel): Giving {
            return Giving(parcel)
        }

        override fun newArray(size: Int): Array<Giving?> {
            return arrayOfNulls(size)
        }
    }
}
