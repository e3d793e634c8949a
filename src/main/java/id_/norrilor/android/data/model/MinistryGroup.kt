/*
 * Describes a group of ministries with display colours, filled by Gson from JSON and passed as a
 * Parcelable. writeToParcel writes a null flag and the id, then five nullable strings, then a
 * flagged, size-prefixed list of Ministry values. createFromParcel reads them back in the same
 * order. Each Ministry is written by its own writeToParcel and rebuilt by Ministry.CREATOR, so
 * that type's layout must also round-trip for later fields to stay aligned.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinistryGroup(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shortname")
    val shortName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("backgroundcolor")
    val backgroundColor: String? = null,
    @SerializedName("backgroundcolor2")
    val backgroundColor2: String? = null,
    @SerializedName("ministries")
    val ministries: ArrayList<Ministry>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the properties are vals, the null check smart-casts id and ministries directly,
        // with no local copies needed.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(description)
        dest.writeString(backgroundColor)
        dest.writeString(backgroundColor2)
        // A null list writes only 0. Two ministries write 1, 2, then each ministry's own data.
        if (ministries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministries.size)
            for (ministry in ministries) {
                ministry.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryGroup> = object : Parcelable.Creator<MinistryGroup> {
            override fun createFromParcel(parcel: Parcel): MinistryGroup {
                // A 0 flag leaves id null. Otherwise the following int is the id.
                val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val name: String? = parcel.readString()
                val shortName: String? = parcel.readString()
                val description: String? = parcel.readString()
                val backgroundColor: String? = parcel.readString()
                // The strings need no flag, because readString returns null where writeString
                // stored null.
                val backgroundColor2: String?= parcel.readString()
                val ministries: ArrayList<Ministry>? =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Ministry>(size)
                        repeat(size) { list.add(Ministry.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                // These positional arguments must match the constructor order, in which
                // backgroundColor comes before backgroundColor2.
                return MinistryGroup(
                    id,
                    name,
                    shortName,
                    description,
                    backgroundColor,
                    backgroundColor2,
                    ministries
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MinistryGroup>(size)
        }
    }
}
