/*
 * Records attendance for one course session on a date and is Parcelable. The date goes in as a
 * Serializable, the session as an int, and the nullable attendance as a flag plus 1 or 0.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CourseAttendance (
    @SerializedName("date") private val date: Date,
    @SerializedName("session") private val session: Int,
    @SerializedName("attendance") private val isAttended: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readInt(),
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()!=0
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.date)
        dest.writeInt(this.session)
        // Null is written as a single 0, attended as 1,1 and absent as 1,0, which the constructor
        // decodes by flag.
        if (isAttended==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAttended) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CourseAttendance> {
        override fun createFromParcel(parcel: Parcel): CourseAttendance {
            return CourseAttendance(parcel)
        }

        override fun newArray(size: Int): Array<CourseAttendance?> {
            return arrayOfNulls(size)
        }
    }
}
