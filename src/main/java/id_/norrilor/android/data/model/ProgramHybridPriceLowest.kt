/*
 * Describes one price entry with currency id, price text, name, a donation flag and availability
 * values as read from JSON, and carries it as a Parcelable. Only currencyId is non-null; the
 * strings rely on the Parcel's own null handling, while the nullable Boolean and Int fields each
 * get an explicit presence flag. Boolean values are stored as ints. The Creator must read in the
 * same order writeToParcel writes: id, two strings, then three flagged values.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramHybridPriceLowest(

	@SerializedName("currency_id")
	private val currencyId: Int,

	@SerializedName("price")
	private val price: String?,

	@SerializedName("pricename")
	private val priceName: String?,

	@SerializedName("isdonate")
	private val isDonate: Boolean?,

	@SerializedName("availablestart_at")
	private val availableStartAt: Boolean?,

	@SerializedName("availableend_at")
	private val availableEndAt: Int?

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgramHybridPriceLowest) return false
		if (currencyId != other.currencyId) return false
		if (price != other.price) return false
		if (priceName != other.priceName) return false
		if (isDonate != other.isDonate) return false
		if (availableStartAt != other.availableStartAt) return false
		return availableEndAt == other.availableEndAt
	}

	override fun hashCode(): Int {
		// currencyId is a non-null Int, so it seeds the hash directly instead of through a null
		// check.
		var result = currencyId
		result = 31 * result + (price?.hashCode() ?: 0)
		result = 31 * result + (priceName?.hashCode() ?: 0)
		result = 31 * result + (isDonate?.hashCode() ?: 0)
		result = 31 * result + (availableStartAt?.hashCode() ?: 0)
		result = 31 * result + (availableEndAt?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProgramHybridPriceLowest(currencyId=$currencyId, price=$price, priceName=$priceName, " +
			"isDonate=$isDonate, availableStartAt=$availableStartAt, availableEndAt=$availableEndAt)" }

	// Nullable values are preceded by a 0/1 presence flag; booleans are stored as 0/1 ints.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Written without a presence flag because the field can never be null.
		dest.writeInt(currencyId)
		dest.writeString(price)
		dest.writeString(priceName)
		if (isDonate == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// For example, isDonate=true writes 1 then 1, false writes 1 then 0, and null writes a
			// single 0.
			dest.writeInt(if (isDonate) 1 else 0)
		}
		if (availableStartAt == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (availableStartAt) 1 else 0)
		}
		if (availableEndAt == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(availableEndAt)
		}
	}

	class Creator : Parcelable.Creator<ProgramHybridPriceLowest> {
		override fun createFromParcel(parcel: Parcel): ProgramHybridPriceLowest {
			// Each flagged Boolean is rebuilt by testing the stored int against 0, so any nonzero
			// value becomes true; the last flagged value is read back as a plain Int.
			return ProgramHybridPriceLowest(
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt() != 0,
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt() != 0,
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt()
			)
		}

		/**
		 * Used by Android to allocate typed arrays when unparcelling arrays of this class; every
		 * slot starts null.
		 */
		override fun newArray(size: Int): Array<ProgramHybridPriceLowest?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramHybridPriceLowest> = Creator()
	}
}
