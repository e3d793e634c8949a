/*
 * Holds a devotion category's numeric id and name, exposes them through the IContentCategory
 * properties, and carries them between components as a Parcelable. CREATOR rebuilds an instance by
 * reading the fields back in the same order that writeToParcel wrote them.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DevotionCategory : IContentCategory, Parcelable {

    @SerializedName("id")
    private val id: Int

    @SerializedName("category")
    private val category: String


    /**
     * Reads the id and then the name, matching the order used by writeToParcel. A null name in the
     * parcel becomes an empty string, so categoryName never returns null.
     */
    constructor(inn: Parcel) : super() {
        id = inn.readInt()
        category = inn.readString() ?: ""
    }

    override val categoryId: Int
        get() = this.id

    override val categoryName: String
        get() = this.category

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(category)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevotionCategory) return false

        if (id != other.id) return false
        return category == other.category
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "DevotionCategory(id=$id, category=$category)"
    }

    companion object CREATOR : Parcelable.Creator<DevotionCategory> {
        override fun createFromParcel(parcel: Parcel): DevotionCategory {
            return DevotionCategory(parcel)
        }

        override fun newArray(size: Int): Array<DevotionCategory?> {
            return arrayOfNulls(size)
        }
    }
}
