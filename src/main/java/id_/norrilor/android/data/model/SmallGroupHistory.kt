/*
 * Holds one small group membership period, filled by Gson from the joinstart_at, joinend_at and
 * smallgroup keys, and copies it to and from an Android Parcel. Both dates go first, then a 1 or 0
 * flag, then the nested detail's own data only when the flag is 1.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SmallGroupHistory(
    @SerializedName("joinstart_at")
    val startDate: Date?=null,
    @SerializedName("joinend_at")
    val endDate: Date?=null,
    @SerializedName("smallgroup")
    val smallGroup: SmallGroupHistoryDetail?=null
) : Parcelable {
    /** The dates under the names the own-profile history reads. */
    val utcStartDate: Date? get() = startDate
    val utcEndDate: Date? get() = endDate

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt().let {
            // A 0 flag means writeToParcel wrote nothing more for this object, so no detail is
            // read.
            if (it == 0)null
            else SmallGroupHistoryDetail.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // Inside run the receiver is the detail, so writeToParcel is the detail's own method; it
        // returns Unit, so the elvis branch runs only when smallGroup is null.
        smallGroup
            ?.run {
                parcel.writeInt(1)
                writeToParcel(parcel,flags)
            }
            ?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupHistory> {
        override fun createFromParcel(parcel: Parcel): SmallGroupHistory {
            return SmallGroupHistory(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupHistory?> {
            return arrayOfNulls(size)
        }
    }
}
