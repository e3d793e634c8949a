/*
 * Holds one church-age group, its display name and whether it counts as next-gen; Gson reads it
 * from JSON and it passes through Android Parcels. Each nullable field is written as a 0/1
 * presence flag plus its value, and CREATOR reads them back in the same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextGenChurchAgeGroup constructor(
    @field:SerializedName("id")
    private val id: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("isnextgen")
    private val isNextgen: Boolean?
) : Parcelable {

    constructor() : this(null, "", null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextGenChurchAgeGroup> =
            object : Parcelable.Creator<NextGenChurchAgeGroup> {
                override fun createFromParcel(source: Parcel): NextGenChurchAgeGroup =
                    NextGenChurchAgeGroup(
                        id = if (source.readInt() == 0) null else source.readInt(),
                        name = source.readString(),
                        isNextgen = if (source.readInt() == 0) null else source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<NextGenChurchAgeGroup?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0) else writeInt(1).run { writeInt(id) }
        writeString(name)
        if (isNextgen == null) writeInt(0) else writeInt(1).run { writeInt(if (isNextgen) 1 else 0) }
    }
}
