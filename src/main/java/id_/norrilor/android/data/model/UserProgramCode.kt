/*
 * Links a program code to a program ticket id along with creation and update times, filled from
 * JSON by Gson and passed through a Parcel. The id and the ticket id are each written as a 0 or 1
 * flag followed by the value. The two dates follow as serialized objects, then a flag before the
 * program code's own fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserProgramCode(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("programticket_id")
    val programTicketId: Int? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
    @SerializedName("programcode")
    val programCode: ProgramCode? = null,
) : Parcelable {
    /** When the code was given, under the name the applicant's history reads. */
    val date: Date? get() = createdAt

    /**
     * Reads in the write order. For instance, an id of 3 with no ticket id reads 1 then 3, then a
     * single 0, before the two dates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt().let { if (it != 0) ProgramCode.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            if (programTicketId == null) writeInt(0) else {
                writeInt(1)
                writeInt(programTicketId)
            }
            // Dates go through Java serialization, so a null date is written as null and read back
            // as null.
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
            if (programCode == null) writeInt(0) else {
                writeInt(1)
                programCode.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProgramCode> {
        override fun createFromParcel(parcel: Parcel): UserProgramCode = UserProgramCode(parcel)
        override fun newArray(size: Int): Array<UserProgramCode?> = arrayOfNulls(size)
    }
}
