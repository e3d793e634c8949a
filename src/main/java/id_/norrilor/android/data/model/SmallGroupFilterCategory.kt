/*
 * Represents a selectable filter category. Its name and id come from JSON through Gson, while the
 * mutable isSelected has no SerializedName and holds selection state. Because isSelected is in the
 * primary constructor, it takes part in the generated equals, so toggling it changes both equality
 * and the overridden hashCode.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupFilterCategory(
    @SerializedName("name")
    val name: String,
    var isSelected: Boolean,
    @SerializedName("id")
    val id: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Hashed in the order id, name, isSelected.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmallGroupFilterCategory(id=$id, name=$name, isSelected=$isSelected)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeInt(id)
            writeString ( name )
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupFilterCategory> {
        /**
         * The parcel order (id, name, isSelected) differs from the constructor order (name,
         * isSelected, id), so values are read into locals first and then passed by position.
         * name!! throws if the parcel held a null string.
         */
        override fun createFromParcel(source: Parcel): SmallGroupFilterCategory {
            // Read in the order written: id, name, isSelected.
            val id = source.readInt()
            val name = source.readString()
            val isSelected = source.readInt() != 0
            return SmallGroupFilterCategory(
                name!!,
                isSelected,
                id
            )
        }

        override fun newArray(size: Int): Array<SmallGroupFilterCategory?> {
            return arrayOfNulls(size)
        }
    }
}
