/*
 * Holds one church-age grade with its age bounds and an optional parent church age; Gson reads it
 * from JSON and it is sent through Android Parcels. The two computed properties reach through
 * churchAge to its group and resource URL, so they read null whenever churchAge is null. They are
 * not stored or parcelled themselves. writeToParcel and CREATOR share one field order, and the
 * nested church age goes last through its own Parcelable methods.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextGenChurchAgeGrade constructor(
    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("agemin")
    val agemin: Int?,

    @field:SerializedName("agemax")
    val agemax: Int?,

    @field:SerializedName("churchage")
    val churchAge: NextGenChurchAge?
) : Parcelable {
    /** The grade's age group and description, as the next-gen header reads them. */
    val churchAgeGroup: NextGenChurchAgeGroup? get() = churchAge?.churchAgeGroup
    /**
     * Returns null when churchAge is null or has no URL.
     */
    val resourceUrl: String? get() = churchAge?.resourceUrl


    /**
     * Gives name an empty string and leaves the other four fields null.
     */
    constructor() : this(null, "", null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextGenChurchAgeGrade> =
            object : Parcelable.Creator<NextGenChurchAgeGrade> {
                override fun createFromParcel(source: Parcel): NextGenChurchAgeGrade =
                    NextGenChurchAgeGrade(
                        id = if (source.readInt() == 0) null else source.readInt(),
                        name = source.readString(),
                        agemin = if (source.readInt() == 0) null else source.readInt(),
                        agemax = if (source.readInt() == 0) null else source.readInt(),
                        churchAge = (if (source.readInt() == 0) null else NextGenChurchAge.CREATOR.createFromParcel(
                            source
                        ))
                    )

                override fun newArray(size: Int): Array<NextGenChurchAgeGrade?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0) else writeInt(1).run { writeInt(id) }
        writeString(name)
        if (agemin == null) writeInt(0) else writeInt(1).run { writeInt(agemin) }
        if (agemax == null) writeInt(0) else writeInt(1).run { writeInt(agemax) }
        if (churchAge == null) writeInt(0) else writeInt(1).run { churchAge.writeToParcel(dest, flags) }
    }
}
