/*
 * Holds one upper-level ministry group of a church, with age range, gender, view type and join
 * link, mapped by Gson from JSON and moved through a Parcel. writeToParcel and createFromParcel
 * walk the same eleven fields in declaration order. They flag the nullable ints and the document
 * with a presence int and leave the strings to the null handling of Parcel.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

data class MinistryUpperGroup (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("church_id") val churchId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("document") val document: Document? = null,
    @SerializedName("agemin") val ageMin: Int? = null,
    @SerializedName("agemax") val ageMax: Int? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("viewtype") val viewType: String? = null,
    @SerializedName("joinurl") val joinUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (churchId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(churchId)
        }
        dest.writeString(name)
        dest.writeString(description)

        dest.writeString(status)

        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The document is encoded inline and rebuilt with Document.CREATOR at the same slot,
            // so the write and read of Document must consume the same number of values, or every
            // later field is misread.
            document.writeToParcel(dest, flags)
        }

        if (ageMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An age bound of 0 stays distinct from null, because 0 is written as 1, 0 while a
            // missing bound is the single int 0.
            dest.writeInt(ageMin)
        }
        if (ageMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ageMax)
        }
        dest.writeString(gender)
        dest.writeString(viewType)
        dest.writeString(joinUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryUpperGroup> {
        override fun createFromParcel(parcel: Parcel): MinistryUpperGroup {
            // Kotlin reads these arguments left to right, so for example id 3 with churchId null
            // begins the parcel as 1, 3, 0 before the name string.
            return MinistryUpperGroup(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a sized array of nulls that Parcel fills when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<MinistryUpperGroup?> {
            return arrayOfNulls(size)
        }
    }
}
