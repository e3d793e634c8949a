/*
 * Pairs a facilitator's own id and name with the id of the program group it belongs to, as read
 * from JSON and carried as a Parcelable. The write and read paths must keep the same field order:
 * id, group id, then name.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramGroupFacilitator(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("programgroup_id")
	val programGroupId: Int? = null,

	@SerializedName("name")
	private val name: String? = null

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Equal only when id, group id and name all match; nulls compare equal to nulls.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgramGroupFacilitator) return false
		if (id != other.id) return false
		if (programGroupId != other.programGroupId) return false
		return name == other.name
	}

	/**
	 * Worked example: id=2, programGroupId=5, name=null gives 2, then 31*2+5=67, then
	 * 31*67+0=2077.
	 */
	override fun hashCode(): Int {
		var result = id?.hashCode() ?: 0
		result = 31 * result + (programGroupId?.hashCode() ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProgramGroupFacilitator(id=$id, programGroupId=$programGroupId, name=$name)" }



	// Nullable numbers are preceded by a 0/1 presence flag.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		if (programGroupId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(programGroupId)
		}
		// The name needs no presence flag because the string form of a Parcel already records null
		// and readString returns it as null.
		dest.writeString(name)
	}

	class Creator : Parcelable.Creator<ProgramGroupFacilitator> {
		override fun createFromParcel(parcel: Parcel): ProgramGroupFacilitator {
			// The arguments are read in the write order: flag and id, flag and group id, then the
			// name.
			return ProgramGroupFacilitator(
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ProgramGroupFacilitator?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramGroupFacilitator> = Creator()
	}
}
