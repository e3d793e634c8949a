/*
 * Holds one ministry assignment as Gson decodes it from JSON, with every field nullable so that
 * absent keys become null, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in constructor order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two must always be changed together. Nested Ministry, Course,
 * member and position objects are written by their own writeToParcel and rebuilt through their own
 * CREATOR. The read-only aliases below the constructor return constructor fields under the names
 * the screens use.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MinistryAssignment(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isseatingallowed") val isSeatingAllowed: Boolean? = null,
    @SerializedName("ismealallowed") val isMealAllowed: Boolean? = null,
    @SerializedName("ministry") val ministry: Ministry? = null,
    @SerializedName("program") val program: Course? = null,
    @SerializedName("remindermessage") val reminderMessage: String? = null,
    @SerializedName("deadline_at") val deadlineAt: Date? = null,
    @SerializedName("hasended") val hasEnded: Boolean? = null,
    @SerializedName("ministryassignmentmembers_count") val ministryAssignmentMembersCount: Int? = null,
    @SerializedName("ministryassignmentmembers_approved") val ministryAssignmentMembersApproved: Int? = null,
    @SerializedName("ministryassignmentpositions_sum_quantity") val ministryAssignmentPositionsSumQuantity: Int? = null,
    @SerializedName("ministryassignmentmembers") val ministryAssignmentMembers: ArrayList<MinistryAssignmentMember>? = null,
    @SerializedName("ministryassignmentteamleaders") val ministryAssignmentTeamLeaders: ArrayList<MinistryAssignmentMember>? = null,
    @SerializedName("ministryassignmentpositions") val ministryAssignmentPositions: ArrayList<MinistryAssignmentPosition>? = null
) : Parcelable {

    /** The program under the name the assignment screen reads. */
    val course: Course? get() = program

    /** The text of the assignment's Information tab: its description. */
    val information: String? get() = description

    /** The names the volunteer seat screen reads: seat and meal allowed, the positions. */
    val isSeatAvailable: Boolean? get() = isSeatingAllowed
    val isMealAvailable: Boolean? get() = isMealAllowed
    val positions: ArrayList<MinistryAssignmentPosition>? get() = ministryAssignmentPositions

    /**
     * Each nullable value that is not a String or Date is written as a presence int, then the
     * value only if present. An id of 7 gives 1, 7, and a null id gives only 0. Booleans become 1
     * or 0 after their flag, so an isSeatingAllowed of false is written as 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // writeString records null on its own, so description and reminderMessage need no presence
        // flag.
        dest.writeString(description)
        if (isSeatingAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSeatingAllowed) 1 else 0)
        }
        if (isMealAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMealAllowed) 1 else 0)
        }
        if (ministry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object appends its own fields right after the flag, and Ministry.CREATOR
            // must consume exactly those fields on the read side.
            ministry.writeToParcel(dest, flags)
        }
        if (program == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            program.writeToParcel(dest, flags)
        }
        dest.writeString(reminderMessage)
        // deadlineAt goes through Java serialization, which also stores null without a separate
        // flag.
        dest.writeSerializable(deadlineAt)
        if (hasEnded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasEnded) 1 else 0)
        }
        if (ministryAssignmentMembersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryAssignmentMembersCount)
        }
        if (ministryAssignmentMembersApproved == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryAssignmentMembersApproved)
        }
        if (ministryAssignmentPositionsSumQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryAssignmentPositionsSumQuantity)
        }
        if (ministryAssignmentMembers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list is written as flag, size, then each element in order: two members give 1, 2,
            // the first member's fields, then the second member's fields. An empty list gives 1, 0
            // and reads back as an empty list, not as null.
            dest.writeInt(ministryAssignmentMembers.size)
            for (member in ministryAssignmentMembers) {
                member.writeToParcel(dest, flags)
            }
        }
        if (ministryAssignmentTeamLeaders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryAssignmentTeamLeaders.size)
            for (teamLeader in ministryAssignmentTeamLeaders) {
                teamLeader.writeToParcel(dest, flags)
            }
        }
        if (ministryAssignmentPositions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryAssignmentPositions.size)
            for (position in ministryAssignmentPositions) {
                position.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readInt advances the parcel, so a read that is skipped or reordered against
     * writeToParcel shifts every later field onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<MinistryAssignment> {
        override fun createFromParcel(parcel: Parcel): MinistryAssignment {
            // The flag is read first, and a second int is consumed as the value only when the flag
            // is nonzero.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = parcel.readString()
            // Any nonzero stored int reads back as true.
            val isSeatingAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isMealAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val ministry = if (parcel.readInt() == 0) null else Ministry.CREATOR.createFromParcel(parcel)
            val program = if (parcel.readInt() == 0) null else Course.CREATOR.createFromParcel(parcel)
            val reminderMessage = parcel.readString()
            val deadlineAt = parcel.readSerializable() as Date?
            val hasEnded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val ministryAssignmentMembersCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val ministryAssignmentMembersApproved = if (parcel.readInt() == 0) null else parcel.readInt()
            val ministryAssignmentPositionsSumQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val ministryAssignmentMembers = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The size read from the parcel presizes the list and bounds the loop, and a size
                // of 0 yields an empty list.
                val list = ArrayList<MinistryAssignmentMember>(size)
                for (index in 0 until size) {
                    list.add(MinistryAssignmentMember.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val ministryAssignmentTeamLeaders = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<MinistryAssignmentMember>(size)
                for (index in 0 until size) {
                    list.add(MinistryAssignmentMember.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val ministryAssignmentPositions = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<MinistryAssignmentPosition>(size)
                for (index in 0 until size) {
                    list.add(MinistryAssignmentPosition.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Arguments are passed positionally, so they must stay in constructor order.
            return MinistryAssignment(
                id,
                description,
                isSeatingAllowed,
                isMealAllowed,
                ministry,
                program,
                reminderMessage,
                deadlineAt,
                hasEnded,
                ministryAssignmentMembersCount,
                ministryAssignmentMembersApproved,
                ministryAssignmentPositionsSumQuantity,
                ministryAssignmentMembers,
                ministryAssignmentTeamLeaders,
                ministryAssignmentPositions
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MinistryAssignment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryAssignment> = Creator()
    }
}
