/*
 * Represents one attendee of an appointment, decoded by Gson, with every property optional and
 * defaulting to null so it can be built with no arguments. It parcels in the order id, name,
 * status, user, nextGenMember, and CREATOR reads that exact sequence back, so both sides must
 * change together. The id and the two nested objects sit behind a 1/0 presence flag, while the
 * strings encode their own null. Value-based equality and hashing over all five properties let
 * NextGenAppointment compare attendee lists element by element.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName

class NextGenAppointmentAttendee(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("user")
    val user: SmallGroupUser? = null,
    @SerializedName("nextgensmallgroupmember")
    val nextGenMember: NextGenMember? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Example: id=7, user=null and a member present write [1,7], name, status, [0], then [1]
     * followed by the member's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(status)
        if (user != null) {
            parcel.writeInt(1)
            // The user is written inline with no class header, so the reader calls
            // SmallGroupUser.createFromParcel directly at this position.
            user.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (nextGenMember != null) {
            parcel.writeInt(1)
            nextGenMember.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "NextGenAppointmentAttendee(id=$id, name=$name, status=$status, user=$user, nextGenMember=$nextGenMember)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextGenAppointmentAttendee) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (user != other.user) return false
        if (nextGenMember != other.nextGenMember) return false

        return true
    }

    /**
     * A null property contributes 0, because hashCode on a nullable receiver returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + nextGenMember.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<NextGenAppointmentAttendee> {
        override fun createFromParcel(parcel: Parcel): NextGenAppointmentAttendee {
            val hasId = parcel.readInt() != 0
            val id: Int? = if (hasId) {
                parcel.readInt()
            } else {
                null
            }
            val name = parcel.readString()
            val status = parcel.readString()
            val hasUser = parcel.readInt() != 0
            val user: SmallGroupUser? = if (hasUser) {
                SmallGroupUser.createFromParcel(parcel)
            } else {
                null
            }
            // The presence flag is read inline here, using the same nonzero-means-present
            // convention as the other fields.
            val nextGenMember = if (parcel.readInt() != 0) {
                NextGenMember.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return NextGenAppointmentAttendee(
                id,
                name,
                status,
                user,
                nextGenMember
            )
        }

        override fun newArray(size: Int): Array<NextGenAppointmentAttendee?> {
            return arrayOfNulls(size)
        }
    }
}
