/*
 * Pairs an id with an optional facilitator role and parcels both, each behind a 0/1 presence int.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFacilitator(
	@SerializedName("id")
	private val id: Int? = null,

	@SerializedName("programfacilitatorrole")
	val programFacilitatorRole: ProgramFacilitatorRole? = null

) : Parcelable {
	/**
	 * The role is rebuilt by calling its CREATOR directly, with no class name in the stream, so
	 * these bytes must match the role's own writeToParcel exactly.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else ProgramFacilitatorRole.CREATOR.createFromParcel(parcel))

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (programFacilitatorRole == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			programFacilitatorRole.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents() =  0

	class Creator : Parcelable.Creator<ProgramFacilitator> {
		override fun createFromParcel(parcel: Parcel) = ProgramFacilitator(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ProgramFacilitator>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramFacilitator> = Creator()
	}
}
