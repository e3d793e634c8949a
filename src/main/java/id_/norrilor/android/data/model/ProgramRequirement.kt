/*
 * Wraps a status flag and a list of ProgramRequirementData entries as delivered in a JSON
 * response, and parcels both. The status goes out as a presence flag and a 1/0 value. The list
 * goes out as a flag, a count and each entry written inline by its own writeToParcel.
 * createFromParcel mirrors that order and rebuilds the entries through
 * ProgramRequirementData.CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramRequirement(
        @SerializedName("status") private val status: Boolean? = null,
        @SerializedName("data") private val data: ArrayList<ProgramRequirementData>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (status) 1 else 0)
        }
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count must precede the entries because the reader has no other way to tell where
            // the list ends.
            dest.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ProgramRequirement> {
        override fun createFromParcel(source: Parcel): ProgramRequirement = ProgramRequirement(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) {
                    null
                } else {
                    // For example, a written 1 then 3 makes this loop consume three entry records.
                    // An empty list comes back as an empty ArrayList, not null.
                    val size = source.readInt()
                    ArrayList<ProgramRequirementData>(size).apply {
                        repeat(size) { add(ProgramRequirementData.CREATOR.createFromParcel(source)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<ProgramRequirement?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramRequirement> = Creator()
    }
}
