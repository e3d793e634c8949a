/*
 * Holds one age-range entry of a small group, parsed from JSON through Gson. It is parceled with
 * the same presence-flag layout that SmallGroup uses, so writeToParcel and
 * SmallGroupAgeRangeCreator must stay in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SmallGroupAgeRange (
    @SerializedName("id") private var id: Int?,
    @SerializedName("name") private var name: String?,
    @SerializedName("agerange") var ageRange: SmallGroupAgeRangeDetail?
) : Parcelable {
    /** The range under the name the small-group dashboard reads. */
    val ageGroup: SmallGroupAgeRangeDetail? get() = ageRange


    // Blank constructor
    @Suppress("UNUSED")
    constructor() : this(
        id = null,
        name = null,
        ageRange = null
    )

    override fun toString(): String = "SmallGroupAgeRange(id=$id, name=$name, ageRange=$ageRange)"

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes 0, and an id of 5 writes 1 then 5.
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        // The detail is written inline after its flag, and the reader rebuilds it with
        // SmallGroupAgeRangeDetail.CREATOR.
        val ageRange = this.ageRange
        if (ageRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ageRange.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Starts from the id's hash, or 0 when id is null, and folds in name and ageRange with a
     * factor of 31, using the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (ageRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SmallGroupAgeRange &&
                id == other.id &&
                name == other.name &&
                ageRange == other.ageRange)

    // Making a constant referencing CREATOR
    companion object {
        // SmallGroup's reader passes this CREATOR to rebuild each entry of its age-range list.
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<SmallGroupAgeRange> = SmallGroupAgeRangeCreator()
    }

    class SmallGroupAgeRangeCreator: Parcelable.Creator<SmallGroupAgeRange> {
        /**
         * Reads the id flag and id, then the name, then the detail flag and detail, in the same
         * order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): SmallGroupAgeRange =
            SmallGroupAgeRange(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                ageRange = if (parcel.readInt() != 0) SmallGroupAgeRangeDetail.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<SmallGroupAgeRange?> = arrayOfNulls(size)
    }
}
