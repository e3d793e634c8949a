package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds one attendee of a small group, with three ids, names, a photo URL and the role as shown,
 * and carries it through a Parcel. Every value is nullable with a null default, so an empty call
 * builds a blank attendee. The Parcel constructor reads the three flagged ids first and then four
 * strings, matching the order that writeToParcel writes them.
 */
data class SmallGroupAttendee(
        val attendeeId: Int? = null,
        val userId: Int? = null,
        val smallGroupMemberId: Int? = null,
        val name: String? = null,
        val spouseName: String? = null,
        val photoUrl: String? = null,
        val roleShownAs: String? = null
): Parcelable {
    /** The attendee's id under the name the attendee row's load reads. */
    val id: Int? get() = attendeeId

    /**
     * Required static CREATOR for Parcelable; it forwards to the Parcel constructor.
     */
    companion object CREATOR: Parcelable.Creator<SmallGroupAttendee> {

        override fun createFromParcel(parcel: Parcel): SmallGroupAttendee {
            return SmallGroupAttendee(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupAttendee?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable id is preceded by a flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * For example, attendeeId = 9, a null userId and smallGroupMemberId = 3 write 1, 9, 0, 1, 3,
     * followed by the four strings, where Parcel handles any nulls itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (attendeeId) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(attendeeId)
            }

            else -> dest.writeInt(0)
        }
        when (userId) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(userId)
            }

            else -> dest.writeInt(0)
        }
        when (smallGroupMemberId) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(smallGroupMemberId)
            }

            else -> dest.writeInt(0)
        }
        dest.writeString(name)
        dest.writeString(spouseName)
        dest.writeString(photoUrl)
        dest.writeString(roleShownAs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the constructor properties; id just mirrors attendeeId, so it adds nothing to
     * the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallGroupAttendee) return false

        if (attendeeId != other.attendeeId) return false
        if (userId != other.userId) return false
        if (smallGroupMemberId != other.smallGroupMemberId) return false
        if (name != other.name) return false
        if (spouseName != other.spouseName) return false
        if (photoUrl != other.photoUrl) return false
        if (roleShownAs != other.roleShownAs) return false

        return true
    }

    /**
     * Null counts as 0. For example, ids 1, 2 and 3 with all strings null give 1, 33, 1026, and
     * then four more multiplications by 31 end at 947532546.
     */
    override fun hashCode(): Int {
        var result = attendeeId ?: 0
        result = 31 * result + (userId ?: 0)
        result = 31 * result + (smallGroupMemberId ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (spouseName?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (roleShownAs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SmallGroupAttendee(attendeeId=$attendeeId, userId=$userId, smallGroupMemberId=$smallGroupMemberId, name=$name, spouseName=$spouseName, photoUrl=$photoUrl, roleShownAs=$roleShownAs)"
    }
}
