/*
 * Holds one user's attendance record for a program ticket. Gson fills it from JSON using the
 * serialized names, and Android passes it between components as a Parcelable. writeToParcel writes
 * the fields in declared order, and the Parcel constructor reads them back in that same order, so
 * the two must always change together. Nullable numbers and flags go through the presence-flag
 * helpers at the end of the file. The nested breakout date is written as a flag followed by its
 * own fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

data class ProgramTicketAttendanceByUser(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("useremail")
    val userEmail: String? = null,

    @field:SerializedName("username")
    val userName: String? = null,

    @field:SerializedName("userphone")
    val userPhone: String? = null,

    @field:SerializedName("ispresent")
    val isPresent: Boolean? = null,

    @field:SerializedName("notstarted")
    val notStarted: Boolean? = null,

    @field:SerializedName("seatx")
    val seatx: Int? = null,

    @field:SerializedName("seaty")
    val seaty: Int? = null,

    @field:SerializedName("presented_at")
    val presentedAt: Date? = null,

    @field:SerializedName("ischurchsupplement")
    val isChurchSupplement: Boolean? = null,

    @field:SerializedName("qrcode")
    val programTicketAttendanceQrcode: String? = null,

    @field:SerializedName("qrcode_value")
    val programTicketAttendanceQrcodeValue: String? = null,

    @field:SerializedName("programbreakoutdate")
    val programBreakoutDate: ProgramBreakoutDate? = null
) : Parcelable {
    /** Whether the attendance is confirmed (the holder was present). */
    val isAttended: Boolean? get() = isPresent

    /**
     * Each read must match writeToParcel in position, and Kotlin evaluates these arguments left to
     * right. One missing or extra read shifts every later value. presentedAt comes back through
     * Java serialization, and a final flag of 0 leaves programBreakoutDate null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readSerializable() as Date?,
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ProgramBreakoutDate.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes the ints 1 then 5, while a null id writes only 0.
        parcel.writeNullableInt(id)
        parcel.writeString(userEmail)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        parcel.writeNullableBoolean(isPresent)
        parcel.writeNullableBoolean(notStarted)
        parcel.writeNullableInt(seatx)
        parcel.writeNullableInt(seaty)
        parcel.writeSerializable(presentedAt)
        parcel.writeNullableBoolean(isChurchSupplement)
        parcel.writeString(programTicketAttendanceQrcode)
        parcel.writeString(programTicketAttendanceQrcodeValue)
        val breakoutDate = programBreakoutDate
        if (breakoutDate == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 is followed by the breakout date's own fields, which the constructor hands to
            // ProgramBreakoutDate.CREATOR to read.
            parcel.writeInt(1)
            breakoutDate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramTicketAttendanceByUser> =
            object : Parcelable.Creator<ProgramTicketAttendanceByUser> {
                override fun createFromParcel(source: Parcel): ProgramTicketAttendanceByUser =
                    ProgramTicketAttendanceByUser(source)

                override fun newArray(size: Int): Array<ProgramTicketAttendanceByUser?> =
                    arrayOfNulls(size)
            }
    }
}

// Nullable values are written as a 0/1 presence flag followed by the value when present.
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Uses two ints: a presence flag, then 1 or 0. False writes 1,0, true writes 1,1, and null writes
 * just 0.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Reads the value only when the flag is nonzero, so a null consumes one int and a present value
 * consumes two.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * Any nonzero second int reads back as true.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0
