/*
 * Carries a decoded reply of two pin flags and a list of MinistryMember2, and lets it pass through
 * an Android Parcel. A Parcel keeps no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: create flag, require flag, then the list.
 */
package app.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import id_.norrilor.android.data.model.MinistryMember2
import com.google.gson.annotations.SerializedName

data class MinistryInvitedListResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministryinvites")
    val ministryInvites: ArrayList<MinistryMember2>? = null
) : Parcelable {

    /**
     * A null list and an empty list stay distinct, since an empty list writes 1 and then size 0.
     * Example: true, null and two items give 1,1,0,1,2 followed by the two items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when a value follows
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
        if (ministryInvites == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryInvites.size)
            for (item in ministryInvites) {
                // Each item lays out its own fields, so the reader for MinistryMember2 must
                // consume exactly what this call writes.
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryInvitedListResponse> {
        override fun createFromParcel(parcel: Parcel): MinistryInvitedListResponse {
            // Reads the marker first; the value is read only when the marker is nonzero, and any
            // nonzero value decodes as true.
            val isCreatePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var ministryInvites: ArrayList<MinistryMember2>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ministryInvites = ArrayList(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up the CREATOR of MinistryMember2 for each entry,
                    // which reads that entry in the order its writeToParcel wrote it.
                    ministryInvites.add(parcelableCreator<MinistryMember2>().createFromParcel(parcel))
                }
            }
            return MinistryInvitedListResponse(isCreatePin, isRequirePin, ministryInvites)
        }

        override fun newArray(size: Int): Array<MinistryInvitedListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
