/*
 * Holds an eligibility answer: a status flag, requirement entries for data and for warnings, and
 * hybrid types, all read from JSON by Gson and carried through an Android Parcel. Each nullable
 * field is preceded by a 0/1 presence int. A list also adds its size and then each element in its
 * own type's layout, so the Parcel constructor must read in exactly the order writeToParcel
 * writes.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProgramEligibility(

	@SerializedName("eligible_status")
	val status: Boolean? = null,

	@SerializedName("eligible_data")
	val data: ArrayList<ProgramRequirementData>? = null,

	@SerializedName("eligible_warning")
	val warning: ArrayList<ProgramRequirementData>? = null,

	@SerializedName("programhybridtypes")
	private val hybridTypes: ArrayList<ProgramHybridType>? = null

) : Parcelable {
	/** The names the volunteer seat screen reads: whether the user is eligible, and what is missing. */
	val isEligible: Boolean? get() = status
	val requirements: ArrayList<ProgramRequirementData>? get() = data

	/**
	 * The Boolean takes two ints, presence and then value, and any non-zero value reads back as
	 * true.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<ProgramRequirementData>(size).also { list ->
				var l = 0
				// Reads exactly size elements. The elements carry no count of their own, so this
				// bound is what keeps the next field's read aligned.
				while (l != size) {
					list.add(ProgramRequirementData.CREATOR.createFromParcel(parcel))
					l++
				}
			}
		},
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<ProgramRequirementData>(size).also { list ->
				var l = 0
				while (l != size) {
					list.add(ProgramRequirementData.CREATOR.createFromParcel(parcel))
					l++
				}
			}
		},
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<ProgramHybridType>(size).also { list ->
				var l = 0
				while (l != size) {
					list.add(ProgramHybridType.CREATOR.createFromParcel(parcel))
					l++
				}
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Example: status true, two data items, warning null and hybridTypes empty write 1,1; 1,2
		// and both items; 0; then 1,0. An empty list comes back empty, and only a null list comes
		// back as null.
		if (status == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (status) 1 else 0)
		}
		if (data == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for (item in data) item.writeToParcel(parcel, flags)
		}
		if (warning == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(warning.size)
			for (item in warning) item.writeToParcel(parcel, flags)
		}
		if (hybridTypes == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(hybridTypes.size)
			for (item in hybridTypes) item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ProgramEligibility> {
		override fun createFromParcel(parcel: Parcel) = ProgramEligibility(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ProgramEligibility>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramEligibility> = Creator()
	}
}
