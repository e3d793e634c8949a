/*
 * Models one appointment of a small group as Gson reads it from JSON by the SerializedName keys:
 * its time, texts, editing deadline, type, attendee list and attendance counts. isReserved has no
 * key, so Gson matches it by its field name. Extra getters expose id and active under other names
 * and format datetime through app.util3. Appointments travel between Android components as
 * Parcelables: writeToParcel writes each nullable field behind a presence int and
 * CREATOR.createFromParcel reads the same sequence back, so the two must change together. equals
 * and hashCode are written out by hand over every field.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.SmallGroup
import java.util.Date

data class Appointment(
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
    @SerializedName("editableuntil_at")
    val editableUntilAt: Date?,
    @SerializedName("smallgroup")
    private val smallGroup: SmallGroup?,
    @SerializedName("smallgroupappointmenttype")
    val type: AppointmentType?,
    @SerializedName("smallgroupappointmentattendances")
    val attendees: ArrayList<AppointmentAttendee>?,
    @SerializedName("smallgroupappointmentattendances_count")
    val smallgroupAppointmentAttendancesCount: Int?,
    @SerializedName("smallgroupappointmentattendances_present_count")
    val smallgroupAppointmentAttendancesPresentCount: Int?,
    private val isReserved: Boolean,
) : Parcelable {
    /** The id and the active flag under the names the appointment list reads. */
    val appointmentId: Int? get() = id
    val isActive: Boolean? get() = active

    /** An empty appointment, before one is loaded. */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, false)

    /** The date and the time of the appointment, as the screen shows them. */
    val appointmentDate: String? get() = datetime?.let { app.util3.formatLongDate(it) }
    /**
     * Both formatted strings are recomputed from datetime on each read, and both are null whenever
     * datetime is null.
     */
    val appointmentTime: String? get() = datetime?.let { app.util3.formatTime24(it) }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all fourteen constructor values field by field, private ones included; attendees
     * compare as lists, so their order and each attendee's own equals decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Appointment) return false

        if (id != other.id) return false
        if (createdBy != other.createdBy) return false
        if (active != other.active) return false
        if (datetime != other.datetime) return false
        if (appointmentName != other.appointmentName) return false
        if (description != other.description) return false
        if (notes != other.notes) return false
        if (editableUntilAt != other.editableUntilAt) return false
        if (smallGroup != other.smallGroup) return false
        if (type != other.type) return false
        if (attendees != other.attendees) return false
        if (smallgroupAppointmentAttendancesCount != other.smallgroupAppointmentAttendancesCount) return false
        if (smallgroupAppointmentAttendancesPresentCount != other.smallgroupAppointmentAttendancesPresentCount) return false
        if (isReserved != other.isReserved) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode. For the no-argument instance
        // all thirteen nullable fields add 0, and isReserved = false then contributes 1237, so the
        // result is 1237.
        var result = id.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + datetime.hashCode()
        result = 31 * result + appointmentName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + editableUntilAt.hashCode()
        result = 31 * result + smallGroup.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + attendees.hashCode()
        result = 31 * result + smallgroupAppointmentAttendancesCount.hashCode()
        result = 31 * result + smallgroupAppointmentAttendancesPresentCount.hashCode()
        result = 31 * result + isReserved.hashCode()
        return result
    }

    /**
     * Includes the private notes and createdBy, so logging an appointment prints them too.
     */
    override fun toString(): String {
        return "Appointment(id=$id, createdBy=$createdBy, active=$active, datetime=$datetime, appointmentName=$appointmentName, description=$description, notes=$notes, editableUntilAt=$editableUntilAt, smallGroup=$smallGroup, type=$type, attendees=$attendees, smallgroupAppointmentAttendancesCount=$smallgroupAppointmentAttendancesCount, smallgroupAppointmentAttendancesPresentCount=$smallgroupAppointmentAttendancesPresentCount, isReserved=$isReserved)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 (missing) or 1 (present).
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: id 7 writes 1 then 7, while a null id writes only 0.
            parcel.writeInt(id)
        }
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy)
        }
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present active flag takes two ints, so false writes 1, 0 and true writes 1, 1.
            parcel.writeInt(if (active) 1 else 0)
        }
        // Dates carry no presence int, because serialization itself records a null date.
        parcel.writeSerializable(datetime)
        parcel.writeString(appointmentName)
        parcel.writeString(description)
        parcel.writeString(notes)
        parcel.writeSerializable(editableUntilAt)
        if (smallGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their own fields inline after the 1, so their CREATOR must read
            // back exactly that many values.
            smallGroup.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the entries so the reader knows how many to read; an empty list
            // writes 1, 0.
            parcel.writeInt(attendees.size)
            for (attendee in attendees) {
                attendee.writeToParcel(parcel, flags)
            }
        }
        if (smallgroupAppointmentAttendancesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smallgroupAppointmentAttendancesCount)
        }
        if (smallgroupAppointmentAttendancesPresentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smallgroupAppointmentAttendancesPresentCount)
        }
        // isReserved is non-null, so it is written bare with no presence flag.
        parcel.writeInt(if (isReserved) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Appointment> {
        override fun createFromParcel(parcel: Parcel): Appointment {
            // Arguments are evaluated left to right, so the reads match the write order field by
            // field. In each if, the first readInt is the presence flag, and the second is the
            // value, read only after a nonzero flag.
            return Appointment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else SmallGroup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AppointmentType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // For two attendees the stream holds 1, 2, then both attendees' fields; the
                    // size also presizes the ArrayList.
                    val size = parcel.readInt()
                    val list = ArrayList<AppointmentAttendee>(size)
                    repeat(size) { list.add(AppointmentAttendee.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Appointment?> {
            return arrayOfNulls(size)
        }
    }

}
