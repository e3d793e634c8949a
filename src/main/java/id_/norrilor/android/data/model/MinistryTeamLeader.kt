/*
 * Holds one ministry team leader entry mapped by Gson from JSON and carries it between Android
 * components as a Parcelable, with writeToParcel and CREATOR writing and reading the fields in one
 * shared order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryTeamLeader (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("ministrymember") val ministryMember: MinistryMember2? = null,
    @SerializedName("isdefault") val isDefault: Boolean? = null,
    @SerializedName("isleader") val isLeader: Boolean? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (ministryMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The member is written inline without its class name, so the reader must rebuild it
            // with the MinistryMember2 creator at this same position.
            ministryMember.writeToParcel(dest, flags)
        }

        if (isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints, so false becomes 1, 0 and true becomes 1, 1, while
            // null is the single int 0.
            dest.writeInt(if (isDefault) 1 else 0)
        }

        if (isLeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLeader) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryTeamLeader> {
        override fun createFromParcel(parcel: Parcel): MinistryTeamLeader {
            // Kotlin evaluates these arguments left to right, so each readInt consumes the parcel
            // in exactly the order writeToParcel produced it.
            return MinistryTeamLeader(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<MinistryMember2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MinistryTeamLeader?> {
            return arrayOfNulls(size)
        }
    }
}
