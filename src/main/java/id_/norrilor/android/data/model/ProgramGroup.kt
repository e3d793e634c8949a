/*
 * Holds one program group's counts and its lists of participants, facilitators and transitions, as
 * Gson fills them from the JSON keys named in the annotations. The class also lets the whole
 * nested structure travel between Android components as a Parcelable. writeToParcel emits the
 * fields in declaration order, and Creator.createFromParcel reads them back in exactly that order
 * as constructor arguments, so any added, removed or reordered field must be changed in both
 * places. List elements are written and read by their own types' writeToParcel and CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing JSON key or an empty constructor call
 * yields nulls rather than zeros or empty lists. Private fields have no outside getter but still
 * take part in equals, hashCode, toString and the parcel.
 */
class ProgramGroup(

	@SerializedName("id")
	private val id: Int? = null,

	@SerializedName("total_participants")
	val totalParticipants: Int? = null,

	@SerializedName("total_facilitators")
	private val totalFacilitators: Int? = null,

	@SerializedName("total_requests")
	private val totalRequests: Int? = null,

	@SerializedName("total_transitions")
	val totalTransitions: Int? = null,

	@SerializedName("participants")
	val participants: ArrayList<ProgramFacilitatorParticipant>? = null,

	@SerializedName("facilitators")
	val facilitators: ArrayList<ProgramFacilitatorParticipant>? = null,

	@SerializedName("transitions")
	val transitions: ArrayList<ProgramFacilitatorTransition>? = null

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Structural equality over all eight fields, where the lists compare element by element in
	 * order through ArrayList equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgramGroup) return false
		if (id != other.id) return false
		if (totalParticipants != other.totalParticipants) return false
		if (totalFacilitators != other.totalFacilitators) return false
		if (totalRequests != other.totalRequests) return false
		if (totalTransitions != other.totalTransitions) return false
		if (participants != other.participants) return false
		if (facilitators != other.facilitators) return false
		return transitions == other.transitions
	}

	/**
	 * Folds the fields in declaration order with the usual multiplier of 31, and a null field
	 * contributes 0; for example, id=1 with all else null gives 1 and then 1*31^7 after the seven
	 * remaining steps.
	 */
	override fun hashCode(): Int {
		var result = id?.hashCode() ?: 0
		result = 31 * result + (totalParticipants?.hashCode() ?: 0)
		result = 31 * result + (totalFacilitators?.hashCode() ?: 0)
		result = 31 * result + (totalRequests?.hashCode() ?: 0)
		result = 31 * result + (totalTransitions?.hashCode() ?: 0)
		result = 31 * result + (participants?.hashCode() ?: 0)
		result = 31 * result + (facilitators?.hashCode() ?: 0)
		result = 31 * result + (transitions?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProgramGroup(id=$id, totalParticipants=$totalParticipants, totalFacilitators=$totalFacilitators, " +
			"totalRequests=$totalRequests, totalTransitions=$totalTransitions, " +
			"participants=$participants, facilitators=$facilitators, transitions=$transitions)" }

	// Every nullable value is preceded by a 0/1 flag telling whether it is present;
	// lists are then written as their size followed by each element.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		if (totalParticipants == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalParticipants)
		}
		if (totalFacilitators == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalFacilitators)
		}
		if (totalRequests == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalRequests)
		}
		if (totalTransitions == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalTransitions)
		}
		// A list writes its presence flag, then its size, then each element, so two participants
		// give 1, 2 and then two element records, an empty list gives 1, 0, and null gives just 0.
		if (participants == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(participants.size)
			for (participant in participants) {
				participant.writeToParcel(dest, flags)
			}
		}
		if (facilitators == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(facilitators.size)
			for (facilitator in facilitators) {
				facilitator.writeToParcel(dest, flags)
			}
		}
		if (transitions == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(transitions.size)
			for (transition in transitions) {
				transition.writeToParcel(dest, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<ProgramGroup> {
		override fun createFromParcel(parcel: Parcel): ProgramGroup {
			// Kotlin evaluates these arguments left to right, and each condition reads the
			// presence flag before the value, so the reads consume the parcel in the same order
			// writeToParcel produced it.
			return ProgramGroup(
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				if (parcel.readInt() == 0)
					null
				else
					parcel.readInt(),
				if (parcel.readInt() == 0)
					null
				else {
					val size = parcel.readInt()
					// Capacity is preset to the size that was read so the list does not grow while
					// elements are added.
					val list = ArrayList<ProgramFacilitatorParticipant>(size)
					for (index in 0 until size) {
						list.add(ProgramFacilitatorParticipant.CREATOR.createFromParcel(parcel))
					}
					list
				},
				if (parcel.readInt() == 0)
					null
				else {
					// Facilitators were written as ProgramFacilitatorParticipant elements, so they
					// are rebuilt with that type's CREATOR as well.
					val size = parcel.readInt()
					val list = ArrayList<ProgramFacilitatorParticipant>(size)
					for (index in 0 until size) {
						list.add(ProgramFacilitatorParticipant.CREATOR.createFromParcel(parcel))
					}
					list
				},
				if (parcel.readInt() == 0)
					null
				else {
					val size = parcel.readInt()
					val list = ArrayList<ProgramFacilitatorTransition>(size)
					for (index in 0 until size) {
						list.add(ProgramFacilitatorTransition.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}

		/**
		 * Android uses this to allocate typed arrays when unparcelling arrays of this class; slots
		 * start null.
		 */
		override fun newArray(size: Int): Array<ProgramGroup?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramGroup> = Creator()
	}
}
