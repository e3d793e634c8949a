/*
 * Holds one membership period, with its start and end dates and the small-group detail it refers
 * to; Gson parses it and it passes through Android Parcels. The dates travel with
 * writeSerializable. The detail uses a presence flag followed by its own Parcelable data. Both
 * sides keep the order start, end, detail.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NextGenHistory constructor(
    @field:SerializedName("joinstart_at")
    var startDate: Date?,

    @field:SerializedName("joinend_at")
    var endDate: Date?,

    @field:SerializedName("nextgensmallgroup")
    var nextGen: NextGenHistoryDetail?
) : Parcelable {
    /** The dates under the names the own-profile history reads. */
    val utcStartDate: Date? get() = startDate
    val utcEndDate: Date? get() = endDate


    /**
     * All three fields start null; they are vars, so they can be set afterwards.
     */
    constructor() : this(null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextGenHistory> =
            object : Parcelable.Creator<NextGenHistory> {
                override fun createFromParcel(source: Parcel): NextGenHistory = NextGenHistory(
                    startDate =
                    (source.readSerializable() as Date?),
                    endDate = (source.readSerializable() as Date?),
                    nextGen = (if (source.readInt() == 0) null else NextGenHistoryDetail.CREATOR.createFromParcel(
                        source
                    ))
                )

                override fun newArray(size: Int): Array<NextGenHistory?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The dates need no presence flag, because readSerializable returns null where
        // writeSerializable wrote a null.
        writeSerializable(startDate)
        writeSerializable(endDate)
        if (nextGen == null) writeInt(0) else writeInt(1).also {
            nextGen!!.writeToParcel(dest, flags)
        }
    }
}
