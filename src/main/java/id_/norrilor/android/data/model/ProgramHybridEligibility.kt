/*
 * Holds an eligibility heading and its description lines from JSON and parcels them as a string
 * followed by a string list. The items property returns the same list as descriptions rather than
 * a copy.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramHybridEligibility(

	@SerializedName("title")
	val title: String,

	@SerializedName("descriptions")
	val descriptions: ArrayList<String>?

) : Parcelable {
	/** The description lines under the name the scan dialog reads. */
	val items: ArrayList<String>? get() = descriptions
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Title and description list both have to match; list equality is element-wise and ordered.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgramHybridEligibility) return false
		if (title != other.title) return false
		return descriptions == other.descriptions
	}

	override fun hashCode(): Int {
		var result = title.hashCode()
		result = 31 * result + (descriptions?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProgramHybridEligibility(title=$title, descriptions=$descriptions)" }

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Title is non-null, so a value is always written here, which the non-null assertion on
		// the read side depends on.
		dest.writeString(title)
		// A null list is recorded as such, and createStringArrayList returns null for it, so
		// absence survives the round trip.
		dest.writeStringList(descriptions)
	}

	class Creator : Parcelable.Creator<ProgramHybridEligibility> {
		override fun createFromParcel(parcel: Parcel): ProgramHybridEligibility {
			return ProgramHybridEligibility(
				parcel.readString()!!,
				parcel.createStringArrayList()
			)
		}

		override fun newArray(size: Int): Array<ProgramHybridEligibility?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramHybridEligibility> = Creator()
	}
}
