/*
 * Gson-mapped list of ministry campuses with the pin flags, also passed through a Parcel by a
 * hand-written writeToParcel and a matching creator that must read fields in the order they are
 * written.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryCampus

data class MinistryMasterPositionListResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("campuses") val campuses: ArrayList<MinistryCampus>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryMasterPositionListResponse> = MasterPositionListCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable Boolean goes out as a presence int, 0 for null or 1, then 1 or 0 for its
     * value; for example true, null and an empty list give 1,1 then 0 then 1,0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isCreatePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCreatePin) 1 else 0)
        }

        if (isRequirePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequirePin) 1 else 0)
        }

        if (campuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campuses.size)
            for (campus in campuses) {
                campus.writeToParcel(dest, flags)
            }
        }
    }

    class MasterPositionListCreator : Parcelable.Creator<MinistryMasterPositionListResponse> {
        override fun createFromParcel(parcel: Parcel): MinistryMasterPositionListResponse {
            // The presence int is read first and only a non-zero one is followed by a value read,
            // so a null consumes a single int.
            val createPin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val campuses = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<MinistryCampus>(size).apply {
                    repeat(size) {
                        // Each campus is rebuilt by MinistryCampus.CREATOR, which must consume
                        // exactly what campus.writeToParcel wrote or every later read drifts.
                        add(MinistryCampus.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return MinistryMasterPositionListResponse(createPin, requirePin, campuses)
        }

        override fun newArray(size: Int): Array<MinistryMasterPositionListResponse?> =
            arrayOfNulls(size)
    }
}
