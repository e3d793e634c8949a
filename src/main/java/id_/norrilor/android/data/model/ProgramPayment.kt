/*
 * Holds a program payment record read from JSON, with its two timestamps as java.util.Date, and
 * makes it Parcelable. Every property except expiredAt is private, so the rest show only through
 * equals, hashCode, toString and the parcel. id and user sit behind an int marker (0 for null).
 * Strings use Parcel.writeString and readString, which carry null themselves, and the dates go
 * through writeSerializable and readSerializable. The parcel holds no field names, so
 * writeToParcel and createFromParcel must keep the same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class ProgramPayment(
    @SerializedName("id") private val id: Int?,
    @SerializedName("paymenttoken") private val paymentToken: String?,
    @SerializedName("snaptoken") private val snapToken: String?,
    @SerializedName("transactiontoken") private val transactionToken: String?,
    @SerializedName("paymenttype") private val paymentType: String?,
    @SerializedName("paymentbank") private val paymentBank: String?,
    @SerializedName("virtualaccount") private val virtualAccount: String?,
    @SerializedName("virtualaccounttype") private val virtualAccountType: String?,
    @SerializedName("signaturekey") private val signatureKey: String?,
    @SerializedName("lasturl") private val lastUrl: String?,
    @SerializedName("status") private val status: String?,
    @SerializedName("expired_at") val expiredAt: Date?,
    @SerializedName("transacted_at") private val transactedAt: Date?,
    @SerializedName("user") private val user: User?
) : Parcelable {
    /**
     * Builds a payment with every property null; parcelling it writes 0 for id, a null for each
     * string and date, and 0 for user.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // No marker is needed here, because writeString records a null itself and readString hands
        // it back.
        dest.writeString(paymentToken)
        dest.writeString(snapToken)
        dest.writeString(transactionToken)
        dest.writeString(paymentType)
        dest.writeString(paymentBank)
        dest.writeString(virtualAccount)
        dest.writeString(virtualAccountType)
        dest.writeString(signatureKey)
        dest.writeString(lastUrl)
        dest.writeString(status)
        // Date is Serializable, so it goes into the parcel as a serialized object; a null date
        // comes back as null, which the Date? cast on the reading side accepts.
        dest.writeSerializable(expiredAt)
        dest.writeSerializable(transactedAt)
        if (user == null) {
            dest.writeInt(0)
        } else {
            // +1 is simply 1; the reader tests only for 0, so any non-zero marker means a user
            // follows.
            dest.writeInt(+1)
            user.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramPayment> {
        /**
         * Kotlin evaluates arguments left to right, so the ten readString calls fill paymentToken
         * through status in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): ProgramPayment = ProgramPayment(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ProgramPayment?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramPayment) return false

        // All fourteen properties must match; the Date values compare by their time in
        // milliseconds.
        if (id != other.id) return false
        if (paymentToken != other.paymentToken) return false
        if (snapToken != other.snapToken) return false
        if (transactionToken != other.transactionToken) return false
        if (paymentType != other.paymentType) return false
        if (paymentBank != other.paymentBank) return false
        if (virtualAccount != other.virtualAccount) return false
        if (virtualAccountType != other.virtualAccountType) return false
        if (signatureKey != other.signatureKey) return false
        if (lastUrl != other.lastUrl) return false
        if (status != other.status) return false
        if (expiredAt != other.expiredAt) return false
        if (transactedAt != other.transactedAt) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id starts the hash at 0, the same as id 0, so those two cases differ only through
        // the later fields.
        var result = id ?: 0
        result = 31 * result + (paymentToken?.hashCode() ?: 0)
        result = 31 * result + (snapToken?.hashCode() ?: 0)
        result = 31 * result + (transactionToken?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (paymentBank?.hashCode() ?: 0)
        result = 31 * result + (virtualAccount?.hashCode() ?: 0)
        result = 31 * result + (virtualAccountType?.hashCode() ?: 0)
        result = 31 * result + (signatureKey?.hashCode() ?: 0)
        result = 31 * result + (lastUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (expiredAt?.hashCode() ?: 0)
        result = 31 * result + (transactedAt?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramPayment(id=$id, paymentToken=$paymentToken, snapToken=$snapToken, transactionToken=$transactionToken, paymentType=$paymentType, paymentBank=$paymentBank, virtualAccount=$virtualAccount, virtualAccountType=$virtualAccountType, signatureKey=$signatureKey, lastUrl=$lastUrl, status=$status, expiredAt=$expiredAt, transactedAt=$transactedAt, user=$user)"
    }
}
