/*
 * Holds a group id and name with a list of facilitator participants, parcelled as an id flag and
 * value, the name string, then a presence flag, a count and each participant inline.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProgramFacilitatorParticipantGroup(

	@SerializedName("id")
	private val id: Int? = null,

	@SerializedName("name")
	private val name: String? = null,

	@SerializedName("facilitators")
	val facilitators: ArrayList<ProgramFacilitatorParticipant>? = null

) : Parcelable {
	/**
	 * Each participant reads its own fields in turn, so the count alone marks where the list ends.
	 * A count of 0 gives an empty list, not null.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<ProgramFacilitatorParticipant>(size).also { list ->
				var l = 0
				while (l != size) {
					list.add(ProgramFacilitatorParticipant.CREATOR.createFromParcel(parcel))
					l++
				}
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(name)
		if (facilitators == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(facilitators.size)
			// Elements are non-null by type, so each is written with no flag of its own and read
			// back one for one by the constructor's loop.
			for (item in facilitators) item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<ProgramFacilitatorParticipantGroup> {
		override fun createFromParcel(parcel: Parcel) = ProgramFacilitatorParticipantGroup(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ProgramFacilitatorParticipantGroup>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramFacilitatorParticipantGroup> = Creator()
	}
}
