/*
 * Links a member, an assignment and a position with a status and a response time, mapped from JSON
 * by Gson and passed between components as a Parcelable. The writer emits id, status and
 * respondedAt, then three nested objects, each behind a 0/1 presence flag. createFromParcel reads
 * them back in exactly that order. Each nested object is parcelled by its own writeToParcel and
 * rebuilt by its own creator, so the two sides must stay paired for every nested type.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MinistryAssignmentMember(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("responded_at")
    val respondedAt: Date? = null,

    @SerializedName("ministryassignment")
    val ministryAssignment: MinistryAssignment? = null,

    @SerializedName("ministrymember")
    val ministryMember: MinistryMember2? = null,

    @SerializedName("ministryposition")
    val ministryPosition: MinistryPosition? = null
): Parcelable {
    /** The member and the assignment under the names the Java dispatch reads (getMember(), getAssignment()). */
    val member: MinistryMember2? get() = ministryMember
    val assignment: MinistryAssignment? get() = ministryAssignment


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(status)
        // The Date goes through Java serialization, which handles null itself, so no presence flag
        // comes before it.
        writeSerializable(respondedAt)
        if (ministryAssignment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The flag is written before handing off so that the reader can decide whether to call
            // the nested creator at all.
            ministryAssignment.writeToParcel(this, flags)
        }
        if (ministryMember == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ministryMember.writeToParcel(this, flags)
        }
        if (ministryPosition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ministryPosition.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MinistryAssignmentMember> {
        /** The members list's loading row: a member with id -1 (rosterMemberId). */
        operator fun invoke(rosterMemberId: Int): MinistryAssignmentMember = MinistryAssignmentMember(id = rosterMemberId)

        override fun createFromParcel(parcel: Parcel): MinistryAssignmentMember {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            // The cast is nullable because readSerializable gives null when a null Date was
            // written.
            val respondedAt = parcel.readSerializable() as Date?
            val ministryAssignment = if (parcel.readInt() == 0) null
                else MinistryAssignment.CREATOR.createFromParcel(parcel)
            // MinistryMember2's creator is found with parcelableCreator rather than named
            // directly. It must read exactly what ministryMember.writeToParcel wrote above.
            val ministryMember = if (parcel.readInt() == 0) null
                else parcelableCreator<MinistryMember2>().createFromParcel(parcel)
            val ministryPosition = if (parcel.readInt() == 0) null
                else MinistryPosition.CREATOR.createFromParcel(parcel)
            return MinistryAssignmentMember(
                id,
                status,
                respondedAt,
                ministryAssignment,
                ministryMember,
                ministryPosition
            )
        }

        override fun newArray(size: Int): Array<MinistryAssignmentMember?> {
            return arrayOfNulls(size)
        }
    }
}
