/*
 * Carries an event's quota figures parsed from JSON and makes them Parcelable. writeToParcel
 * stores each field as a presence flag followed by its value. ParcelCreator reads them back in the
 * same order, so both sides must change together. The extra getters only rename remainingQuota and
 * isWaitingList.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventQuotaResponse constructor(
    @SerializedName("remaining_quota") val remainingQuota: Int? = null,
    @SerializedName("iswaitinglist") val isWaitingList: Boolean? = null,
    @SerializedName("waitinglist_quota") val waitingListQuota: Int? = null,
    @SerializedName("total_quota") val totalQuota: Int? = null
) : Parcelable {
    /** The seats left under the name the family registration check reads. */
    val availableQuota: Int? get() = remainingQuota
    /** The names the quota check reads. */
    val waitingListEnabled: Boolean? get() = isWaitingList
    /**
     * Same value as availableQuota; both forward remainingQuota.
     */
    val quota: Int? get() = remainingQuota


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null field writes a single 0, and a value writes 1 then the value, so 5 becomes 1, 5.
        remainingQuota?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)

        isWaitingList?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)

        waitingListQuota?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)

        totalQuota?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventQuotaResponse> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<EventQuotaResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Each field reads its flag first and reads its value only when the flag is
                // nonzero, matching writeToParcel's order; a null field consumes one int.
                EventQuotaResponse(
                    remainingQuota = if (readInt() == 0) null else readInt(),
                    isWaitingList = if (readInt() == 0) null else readInt() != 0,
                    waitingListQuota = if (readInt() == 0) null else readInt(),
                    totalQuota = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<EventQuotaResponse?> = arrayOfNulls(size)
        }
    }
}
