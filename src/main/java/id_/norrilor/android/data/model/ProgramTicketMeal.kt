/*
 * Holds one meal entry of a program ticket, decoded by Gson from the server's JSON keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Nullable numbers and booleans travel as a presence int
 * followed by the value, strings go directly, and the nested ProgramMeal writes itself into the
 * same parcel. The four mutable fields set by the secondary constructor are left out of the parcel
 * and out of the data class's equals, hashCode and toString, so they are lost on a parcel round
 * trip.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ProgramTicketMeal(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("is_claimed") val isClaimed: Boolean? = null,
    @SerializedName("claimed_at") val claimedAt: Date? = null,
    @SerializedName("claimed_by") val isClaimedBy: String? = null,
    @SerializedName("qrcode") val qrCode: String? = null,
    @SerializedName("qrcode_value") val qrCodeValue: String? = null,
    @SerializedName("claimed_at_readable") val claimedAtReadable: String? = null,
    @SerializedName("meal_available_readable") val mealAvailableReadable: String? = null,
    @SerializedName("isexpired") val isExpired: Boolean? = null,
    @SerializedName("notstarted") val notStarted: Boolean? = null,
    @SerializedName("programmeal") val programMeal: ProgramMeal? = null

) : Parcelable {

    /** The ticket card's meal (not parcelled): taken status, meal date, kind and eligibility. */
    var status: Boolean? = null
    var mealDate: Date? = null
    var type: String? = null
    var available: Boolean? = null

    /** A meal as the ticket card builds it: its date text goes in the readable availability, claimed in isClaimed. */
    constructor(
        status: Boolean?,
        mealDate: Date?,
        description: String?,
        mealDateText: String?,
        type: String?,
        available: Boolean?,
        claimed: Boolean?
    ) : this(description = description, isClaimed = claimed, mealAvailableReadable = mealDateText) {
        // Primary properties not named in the delegation call stay null, so meals built this way
        // have no id, price, programMeal and so on.
        this.status = status
        this.mealDate = mealDate
        this.type = type
        this.available = available
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            let {
                // Nullable ints take two slots: 0 alone for null, or 1 then the value, so id 7
                // writes 1, 7 and a null id writes just 0.
                if (id == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(id)
                }
                // writeString accepts null itself, so strings need no presence flag, and
                // readString returns that null on the way back.
                it.writeString(name)
                it.writeString(description)
                it.writeString(notes)
                if (quantity == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(quantity)
                }
                if (price == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(price)
                }
                if (isClaimed == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    // A boolean becomes a presence flag plus 1 or 0, so false writes 1, 0 and null
                    // writes 0; createFromParcel turns the second int back with != 0.
                    it.writeInt(if (isClaimed) 1 else 0)
                }
                // Date is Serializable, so it goes through Java serialization, and the reader
                // casts it back with as Date?.
                it.writeSerializable(claimedAt)
                it.writeString(isClaimedBy)
                it.writeString(qrCode)
                it.writeString(qrCodeValue)
                it.writeString(claimedAtReadable)
                it.writeString(mealAvailableReadable)
                if (isExpired == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(if (isExpired) 1 else 0)
                }
                if (notStarted == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(if (notStarted) 1 else 0)
                }
                if (programMeal == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    // Inside with(dest), this is the same parcel as it, so the nested meal's
                    // fields follow directly after its flag.
                    programMeal.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ProgramTicketMeal> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketMeal {
            // The arguments are positional and follow both the primary constructor's order and the
            // write order. A field added in only one place would shift every later read.
            return ProgramTicketMeal(
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
                    false -> parcel.readInt() != 0
                },
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt() != 0
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt() != 0
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    // ProgramMeal must read exactly what its writeToParcel wrote, or the read
                    // stops at the wrong offset.
                    false -> ProgramMeal.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProgramTicketMeal?> {
            return arrayOfNulls(size)
        }

    }
}
