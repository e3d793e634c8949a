/*
 * Carries one attendance record, mapped from JSON through Gson's @SerializedName keys and passed
 * between components as a Parcelable. writeToParcel writes the 21 constructor fields in order with
 * writeValue. CREATOR.createFromParcel reads them back in the same order and casts each slot to
 * the type written there. The two read-only properties are plain aliases of name and isCheckedIn,
 * so they are null whenever those are.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * A ticket holder's attendance for one program date, with the seat given to them, the check-in
 * and check-out times, the meal they may claim and the QR code shown at the door.
 * Parcel layout: the fields in order, each written with writeValue.
 */
data class ProgramTicketAttendance(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("seatx") val seatx: Int? = null,
    @SerializedName("seaty") val seaty: Int? = null,
    @SerializedName("programbreakoutdate") val programBreakoutDate: ProgramBreakoutDate? = null,
    @SerializedName("programticket") val programTicket: ProgramTicket? = null,
    @SerializedName("userfamilychild") val child: UserFamilyChildOnsite? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("seatrow") val seatRow: Int? = null,
    @SerializedName("seatnumber") val seatNumber: Int? = null,
    @SerializedName("checkedin_at") val checkedInAt: Date? = null,
    @SerializedName("checkedout_at") val checkedOutAt: Date? = null,
    @SerializedName("ischeckedin") val isCheckedIn: Boolean? = null,
    @SerializedName("isnotstarted") val isNotStarted: Boolean? = null,
    @SerializedName("hasmeal") val hasMeal: Boolean? = null,
    @SerializedName("ismealeligible") val isMealEligible: Boolean? = null,
    @SerializedName("ismealtaken") val isMealTaken: Boolean? = null,
    @SerializedName("mealname") val mealName: String? = null,
    @SerializedName("mealstarttime") val mealStartTime: Date? = null,
    @SerializedName("mealendtime") val mealEndTime: String? = null,
    @SerializedName("qrcode") val qrCode: String? = null
) : Parcelable {
    /** The attendee's name as the ticket lists show it (a guest's own name, without a user). */
    val displayName: String? get() = name

    /** Whether the holder attended (was checked in). */
    val attended: Boolean? get() = isCheckedIn


    override fun describeContents(): Int = 0

    /**
     * Fields of several types share one stream, so the writer and the reader must agree at each
     * position. Slot 19 holds a Date and slot 20 a String, so swapping those two reads would throw
     * ClassCastException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(seatx)
        dest.writeValue(seaty)
        // Nested objects also go through writeValue, which accepts only the types it knows, such
        // as Parcelable or Serializable, and throws for others. The same holds for child and user
        // below.
        dest.writeValue(programBreakoutDate)
        dest.writeValue(programTicket)
        dest.writeValue(child)
        dest.writeValue(user)
        dest.writeValue(name)
        dest.writeValue(seatRow)
        dest.writeValue(seatNumber)
        // A Date is written as a Serializable, so the value read back is a new Date with the same
        // time, not the same instance.
        dest.writeValue(checkedInAt)
        dest.writeValue(checkedOutAt)
        dest.writeValue(isCheckedIn)
        dest.writeValue(isNotStarted)
        dest.writeValue(hasMeal)
        dest.writeValue(isMealEligible)
        dest.writeValue(isMealTaken)
        dest.writeValue(mealName)
        dest.writeValue(mealStartTime)
        dest.writeValue(mealEndTime)
        dest.writeValue(qrCode)
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketAttendance> {
        /**
         * Passed to every readValue so that nested class-based values, such as the ticket and the
         * user, load with this class's loader.
         */
        private val LOADER = ProgramTicketAttendance::class.java.classLoader

        /**
         * Reads the fields in the order writeToParcel wrote them. One extra or missing read shifts
         * every later slot.
         */
        override fun createFromParcel(parcel: Parcel): ProgramTicketAttendance = ProgramTicketAttendance(
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as ProgramBreakoutDate?,
            parcel.readValue(LOADER) as ProgramTicket?,
            parcel.readValue(LOADER) as UserFamilyChildOnsite?,
            parcel.readValue(LOADER) as User?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as Int?,
            parcel.readValue(LOADER) as Date?,
            parcel.readValue(LOADER) as Date?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as Boolean?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as Date?,
            parcel.readValue(LOADER) as String?,
            parcel.readValue(LOADER) as String?
        )

        override fun newArray(size: Int): Array<ProgramTicketAttendance?> = arrayOfNulls(size)
    }
}
