package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * An appointment as the detail form edits it: built from a listed appointment (to change it) or
 * from the form's inputs (to save it), and passed to the form screen under "data".
 * Parcel layout: the fields in constructor order, each written with writeValue.
 */
class AppointmentDetail(
    id: Int? = null,
    name: String? = null,
    selectedDate: Date? = null,
    formattedTime: String? = null,
    val typeId: Int? = null,
    val typeName: String? = null,
    description: String? = null
) : Parcelable {
    val appointmentId: Int? = id
    val appointmentName: String? = name
    val date: Date? = selectedDate
    /** The time of day as "HH:mm". */
    val time: String? = formattedTime
    val notes: String? = description

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(appointmentId)
        dest.writeValue(appointmentName)
        dest.writeValue(date)
        dest.writeValue(time)
        dest.writeValue(typeId)
        dest.writeValue(typeName)
        dest.writeValue(notes)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentDetail> {
        private val LOADER = AppointmentDetail::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): AppointmentDetail = AppointmentDetail(
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as Date?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as String?
        )

        override fun newArray(size: Int): Array<AppointmentDetail?> = arrayOfNulls(size)
    }
}
