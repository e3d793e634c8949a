/*
 * Pairs a campus id and name with its list of ministry requirements, mapped from JSON and carried
 * through a Parcel. Each list element is written by MinistryRequirement's own writeToParcel and
 * rebuilt with MinistryRequirement.CREATOR, so the two classes' layouts must stay in step.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryRequirementCampus(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("ministry_requirements")
        val ministryRequirements: ArrayList<MinistryRequirement>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        // A list is stored as a presence flag, the size, then the elements, so two items write 1,
        // 2, item, item. An empty list writes 1, 0 and reads back as an empty ArrayList, which is
        // kept distinct from null.
        if (ministryRequirements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryRequirements.size)
            ministryRequirements.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryRequirementCampus> {
            override fun newArray(size: Int): Array<MinistryRequirementCampus?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel) = MinistryRequirementCampus(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    ministryRequirements = if (parcel.readInt() == 0) null
                    else MutableList(parcel.readInt()) { MinistryRequirement.CREATOR.createFromParcel(parcel) }
                            .toCollection(ArrayList())
            )
        }
    }
}
