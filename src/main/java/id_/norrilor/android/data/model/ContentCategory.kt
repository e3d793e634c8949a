/*
 * Describes a category with an int id and a name, which Gson fills from the JSON keys "id" and
 * "name". The IContentCategory overrides expose these fields, and a Parcel carries them as an int
 * followed by a string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentCategory (
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("name")
    val name: String
) : IContentCategory(), Parcelable {

    override val categoryId: Int
        get() = id

    override val categoryName: String
        get() = name

    /** The stored filter category's id and name, read where the category may be absent. */
    val categoryId2: Int? get() = id
    val categoryName2: String? get() = name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentCategory> {
        override fun createFromParcel(parcel: Parcel): ContentCategory {
            // Reads the int and then the string, in the order writeToParcel wrote them. A null
            // string in the parcel makes the !! throw, but writeToParcel never writes one because
            // name is non-null.
            return ContentCategory(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentCategory?> {
            return arrayOfNulls(size)
        }
    }
}
