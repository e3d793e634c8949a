/*
 * Holds one small-group age-range option, filled from JSON keys such as agemin and agemax, and
 * passes it between Android components as a Parcelable. The parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the six fields in the same order. Kotlin
 * evaluates constructor arguments left to right, which makes each read match its write.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupAgeRangeDetail(
    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("name")
    val name : String? = null,

    @SerializedName("caption")
    val caption : String? = null,

    @SerializedName("agemin")
    val ageMin : Int? = null,

    @SerializedName("agemax")
    val ageMax : Int? = null,

    @SerializedName("category")
    val category : String? = null,
) : Parcelable {
    /** The bounds under the names the small-group dashboard reads. */
    val minAge: Int? get() = ageMin
    /**
     * Like minAge, this is a read-only alias with no storage of its own, so it always equals
     * ageMax.
     */
    val maxAge: Int? get() = ageMax

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes a single 0. An id of 5 writes two ints, 1 and then 5, so a reader must
        // check the flag before it reads a value.
        if(id == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(id)}
        // Strings need no flag because writeString accepts null and readString gives null back.
        dest.writeString(name)
        dest.writeString(caption)
        if(ageMin == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(ageMin)}
        if(ageMax == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(ageMax)}
        dest.writeString(category)
    }



    companion object CREATOR : Parcelable.Creator<SmallGroupAgeRangeDetail> {
        override fun createFromParcel(parcel: Parcel): SmallGroupAgeRangeDetail {
            // Reads in write order: flag and id, name, caption, flag and ageMin, flag and ageMax,
            // then category.
            return SmallGroupAgeRangeDetail(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmallGroupAgeRangeDetail?> {
            return arrayOfNulls(size)
        }
    }


}
