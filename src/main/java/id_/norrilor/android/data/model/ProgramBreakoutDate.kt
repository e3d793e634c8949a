/*
 * Holds one dated session parsed from JSON by Gson (keys as named in each SerializedName) and
 * passes it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor are a pair: the constructor reads fields in exactly the order they are written, so
 * adding or reordering a field means changing both. Nullable Ints, the Boolean and both nested
 * objects get a leading 0/1 presence flag, while Strings and Dates go to the parcel directly.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProgramBreakoutDate(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("isallday")
    val isAllDay: Boolean? = null,

    @SerializedName("timestart_readable")
    val timeStartReadable: String? = null,

    @SerializedName("timestart_at")
    val startDate: Date? = null,

    @SerializedName("timeend_at")
    val endDate: Date? = null,

    @SerializedName("timetype")
    val timeType: String? = null,

    @SerializedName("programticketattendance_byuser")
    val programTicketAttendanceByUser: ProgramTicketAttendanceByUser? = null,

    @SerializedName("programbreakout")
    val programBreakout: ProgramBreakout? = null

) : Parcelable {
    /** The day's start under the name the check-in rows read. */
    val date: Date? get() = startDate

    /**
     * Kotlin evaluates these arguments left to right, which lets each flag read be followed by its
     * value read: a stream of 1, 7 gives id 7, while a lone 0 gives null and the next read moves
     * on to name.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else ProgramTicketAttendanceByUser.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ProgramBreakout.CREATOR.createFromParcel(parcel)
        else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        // The Boolean goes out as a flag and then 1 or 0, so true becomes 1, 1, false becomes 1, 0
        // and null a single 0; the constructor turns the second int back with != 0.
        if(isAllDay == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllDay) 1 else 0)
        }
        parcel.writeString(timeStartReadable)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(timeType)
        // Nested objects write their own fields inline after the flag, so the reader must call the
        // matching CREATOR at this same point in the stream.
        if(programTicketAttendanceByUser == null){
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            programTicketAttendanceByUser.writeToParcel(parcel, flags)
        }
        if (programBreakout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            programBreakout.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramBreakoutDate> {
        override fun createFromParcel(parcel: Parcel): ProgramBreakoutDate {
            return ProgramBreakoutDate(parcel)
        }

        override fun newArray(size: Int): Array<ProgramBreakoutDate?> {
            return arrayOfNulls(size)
        }
    }
}
