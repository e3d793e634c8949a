/*
 * Holds a record with an id, role, user, transfer status, ticket, group and facilitator links,
 * filled by Gson and parcelled field by field. Nested objects are written inline by their own
 * writeToParcel behind a 0/1 presence int and read back through each type's CREATOR. Strings go
 * through writeString, which keeps a null without a flag.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupUser
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFacilitatorParticipant(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("role")
	val role: String? = null,

	@SerializedName("user")
	val user: SmallGroupUser? = null,

	@SerializedName("transfer_status")
	val transferStatus: String? = null,

	@SerializedName("programticket")
	val programTicket: ProgramTicket? = null,

	@SerializedName("group")
	val group: ProgramGroupFacilitator? = null,

	@SerializedName("newgroup_facilitator_user")
	val newGroupFacilitatorUser: SmallGroupUser? = null,

	@SerializedName("programfacilitator")
	val programFacilitator: ProgramFacilitator? = null

) : Parcelable {
	/**
	 * user and newGroupFacilitatorUser both use SmallGroupUser's creator, so only their positions,
	 * third and seventh, tell them apart. Reordering either side would swap them or misread later
	 * fields.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else ProgramTicket.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else ProgramGroupFacilitator.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else ProgramFacilitator.CREATOR.createFromParcel(parcel)
	)

	/**
	 * Writes in exactly the order the Parcel constructor reads. A mismatch shifts every later
	 * read, not just the moved field.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(role)
		if (user == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}
		parcel.writeString(transferStatus)
		if (programTicket == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			programTicket.writeToParcel(parcel, flags)
		}
	 	if (group == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			group.writeToParcel(parcel, flags)
		}
		if (newGroupFacilitatorUser == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			newGroupFacilitatorUser.writeToParcel(parcel, flags)
		}
		// This is the last field, so any field added after it needs a matching read at the end of
		// the constructor.
		if (programFacilitator == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			programFacilitator.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<ProgramFacilitatorParticipant> {
		override fun createFromParcel(parcel: Parcel) = ProgramFacilitatorParticipant(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ProgramFacilitatorParticipant>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramFacilitatorParticipant> = Creator()
	}
}
