/*
 * Pairs an id with a nested MinistryProgramCode, filled by Gson and sent as a Parcel. Both
 * directions use one order: the flag and value for id, then the flag and body for programCode.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equals compares identity, and no copy or field-based
 * toString is generated.
 */
class MinistryPreRequisite(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("programcode") val programCode: MinistryProgramCode? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryPreRequisite> {
            override fun createFromParcel(source: Parcel): MinistryPreRequisite {
                val id: Int? = if (source.readInt() == 0) null else source.readInt()
                val programCode: MinistryProgramCode? = if (source.readInt() == 0) null else MinistryProgramCode.CREATOR.createFromParcel(source)
                return MinistryPreRequisite(
                    id,
                    programCode,
                )
            }

            override fun newArray(size: Int): Array<MinistryPreRequisite?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        // MinistryProgramCode writes its own body after the flag, using the same flags.
        if (programCode == null) dest.writeInt(0) else { dest.writeInt(1); programCode.writeToParcel(dest, flags) }
    }
}
