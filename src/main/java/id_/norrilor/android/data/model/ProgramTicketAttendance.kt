package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * A ticket holder's attendance for one program date, with the seat given to them.
 * Parcel layout: the fields in order, each written with writeValue.
 */
data class ProgramTicketAttendance(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("seatx") val seatx: Int? = null,
    @SerializedName("seaty") val seaty: Int? = null,
    @SerializedName("programbreakoutdate") val programBreakoutDate: ProgramBreakoutDate? = null,
    @SerializedName("programticket") val programTicket: ProgramTicket? = null,
    @SerializedName("userfamilychild") val child: UserFamilyChildOnsite? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(seatx)
        dest.writeValue(seaty)
        dest.writeValue(programBreakoutDate)
        dest.writeValue(programTicket)
        dest.writeValue(child)
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketAttendance> {
        private val LOADER = ProgramTicketAttendance::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): ProgramTicketAttendance = ProgramTicketAttendance(
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as ProgramBreakoutDate?,
            parcel.readValue(LOADER) as ProgramTicket?,
            parcel.readValue(LOADER) as UserFamilyChildOnsite?
        )

        override fun newArray(size: Int): Array<ProgramTicketAttendance?> = arrayOfNulls(size)
    }
}
