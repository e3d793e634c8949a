/*
 * Holds one appointment decoded from JSON by Gson through its SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel mirror
 * each other field by field in one fixed order, so a change on one side must be made at the same
 * position on the other. Nullable numbers, the Boolean and nested objects are each preceded by an
 * int presence flag, while the strings and the date rely on Parcel's own null encoding. Equality
 * and hashing are value-based over every constructor property, including the private ones.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class NextGenAppointment(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("created_by")
    private val createdBy: Int?,
    @SerializedName("isactive")
    val active: Boolean?,
    @SerializedName("appointmentdatetime")
    val datetime: Date?,
    @SerializedName("name")
    val appointmentName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("note")
    private val notes: String?,
    @SerializedName("nextgensmallgroup")
    private val nextGen: NextGen?,
    @SerializedName("nextgensmallgroupappointmenttype")
    val type: AppointmentType?,
    @SerializedName("nextgensmallgroupappointmentattendances")
    val attendees: ArrayList<NextGenAppointmentAttendee>?,
    private val isReserved: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Compares all eleven properties one by one; attendees are compared as lists, element by
     * element through NextGenAppointmentAttendee.equals, which is also value-based.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextGenAppointment) return false

        if (id != other.id) return false
        if (createdBy != other.createdBy) return false
        if (active != other.active) return false
        if (datetime != other.datetime) return false
        if (appointmentName != other.appointmentName) return false
        if (description != other.description) return false
        if (notes != other.notes) return false
        if (nextGen != other.nextGen) return false
        if (type != other.type) return false
        if (attendees != other.attendees) return false
        if (isReserved != other.isReserved) return false

        return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver gives 0 for null, so absent fields still hash. The
     * hash covers the same properties as equals, so objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + datetime.hashCode()
        result = 31 * result + appointmentName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + nextGen.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + attendees.hashCode()
        result = 31 * result + isReserved.hashCode()
        return result
    }

    override fun toString(): String {
        return "NextGenAppointment(id=$id, createdBy=$createdBy, active=$active, datetime=$datetime, appointmentName=$appointmentName, description=$description, notes=$notes, nextGen=$nextGen, type=$type, attendees=$attendees, isReserved=$isReserved)"
    }

    /**
     * Example layout for id=12, createdBy=null, active=true: [1,12], [0], [1,1], then the date,
     * three strings, the nextGen, type and attendee blocks, and finally the isReserved int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (createdBy != null) {
            parcel.writeInt(1)
            parcel.writeInt(createdBy)
        } else {
            parcel.writeInt(0)
        }

        if (active != null) {
            parcel.writeInt(1)
            // The flag and the value are separate ints: false writes [1,0], true writes [1,1] and
            // null writes only [0], so false and null stay distinct.
            parcel.writeInt(if (active) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // writeSerializable and writeString encode null themselves, so no presence flag precedes
        // these four fields; the reader must use readSerializable and readString at the same
        // positions.
        parcel.writeSerializable(datetime)
        parcel.writeString(appointmentName)
        parcel.writeString(description)
        parcel.writeString(notes)
        if (nextGen != null) {
            parcel.writeInt(1)
            // The nested object is written inline through its own writeToParcel rather than
            // writeParcelable, so no class header is stored and the reader must call the matching
            // creator directly at this point.
            nextGen.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The size goes before the elements so the reader knows how many records to consume: a
        // list of 2 writes [1,2,a,b], an empty list writes [1,0] and reads back empty, and null
        // writes [0] and reads back null.
        if (attendees != null) {
            parcel.writeInt(1)
            parcel.writeInt(attendees.size)
            attendees.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // isReserved is non-nullable, so it takes a single 1/0 int with no presence flag.
        parcel.writeInt(if (isReserved) 1 else 0)
    }

    /**
     * The companion is named CREATOR because Android's Parcelable contract looks up a static field
     * with that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<NextGenAppointment> {
        override fun createFromParcel(parcel: Parcel): NextGenAppointment {
            val hasId = parcel.readInt() != 0
            val id: Int? = if (hasId) {
                parcel.readInt()
            } else {
                null
            }
            val hasCreatedBy = parcel.readInt() != 0
            val createdBy: Int? = if (hasCreatedBy) {
                parcel.readInt()
            } else {
                null
            }
            val hasActive = parcel.readInt() != 0
            val active: Boolean? = if (hasActive) {
                parcel.readInt() != 0
            } else {
                null
            }
            // The nullable cast accepts the null that writeSerializable stores for a missing date.
            val datetime = parcel.readSerializable() as Date?
            val appointmentName = parcel.readString()
            val description = parcel.readString()
            val notes = parcel.readString()
            val nextGenExists = parcel.readInt() != 0
            val nextGen: NextGen? = if (nextGenExists) {
                NextGen.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val typeExists = parcel.readInt() != 0
            val type: AppointmentType? = if (typeExists) {
                AppointmentType.createFromParcel(parcel)
            } else {
                null
            }
            val attendeesExist = parcel.readInt() != 0
            val attendees = if (attendeesExist) {
                val length = parcel.readInt()
                // Capacity is preset to the stored count, and exactly that many attendee records
                // are read, matching the count written by writeToParcel.
                ArrayList<NextGenAppointmentAttendee>(length).apply {
                    repeat(length) {
                        add(NextGenAppointmentAttendee.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val isReserved = parcel.readInt() != 0
            return NextGenAppointment(
                id,
                createdBy,
                active,
                datetime,
                appointmentName,
                description,
                notes,
                nextGen,
                type,
                attendees,
                isReserved
            )
        }

        override fun newArray(size: Int): Array<NextGenAppointment?> = arrayOfNulls(size)
    }

}
