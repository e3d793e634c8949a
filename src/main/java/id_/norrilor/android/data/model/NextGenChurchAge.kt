/*
 * Holds one church-age entry, its age bounds and the age group it belongs to; Gson reads it from
 * JSON and it travels through an Android Parcel. writeToParcel writes the id, the three strings,
 * both bounds and then the nested group. Every nullable non-string value gets a 0/1 presence flag
 * first. CREATOR reads the same sequence back, so both sides must change together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextGenChurchAge constructor(
    @field:SerializedName("id")
    private val id: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("description")
    private val description: String?,

    @field:SerializedName("resourceurl")
    val resourceUrl: String?,

    @field:SerializedName("agemin")
    val agemin: Int?,

    @field:SerializedName("agemax")
    val agemax: Int?,

    @field:SerializedName("churchagegroup")
    val churchAgeGroup: NextGenChurchAgeGroup?
) : Parcelable {

    /**
     * Unlike the parcel path, this constructor sets name, description and resourceUrl to empty
     * strings rather than null. Gson can build objects through a no-arg constructor, so keys
     * missing from the JSON keep these defaults.
     */
    constructor() : this(null, "", "", "", null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextGenChurchAge> =
            object : Parcelable.Creator<NextGenChurchAge> {
                override fun createFromParcel(source: Parcel): NextGenChurchAge = NextGenChurchAge(
                    id = if (source.readInt() == 0) null else source.readInt(),
                    name = source.readString(),
                    description = source.readString(),
                    resourceUrl = source.readString(),
                    agemin = if (source.readInt() == 0) null else source.readInt(),
                    agemax = if (source.readInt() == 0) null else source.readInt(),
                    churchAgeGroup = (if (source.readInt() == 0) null else NextGenChurchAgeGroup.CREATOR.createFromParcel(
                        source
                    ))
                )

                override fun newArray(size: Int): Array<NextGenChurchAge?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0) else writeInt(1).run { writeInt(id) }
        writeString(name)
        writeString(description)
        writeString(resourceUrl)
        if (agemin == null) writeInt(0) else writeInt(1).run { writeInt(agemin) }
        if (agemax == null) writeInt(0) else writeInt(1).run { writeInt(agemax) }
        if (churchAgeGroup == null) writeInt(0) else writeInt(1)
            .run { churchAgeGroup.writeToParcel(dest, flags) }
    }
}
