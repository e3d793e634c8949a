/*
 * Represents a selectable meeting preference laid out like the filter category. Its name and id
 * come from JSON, and the mutable isSelected, which has no SerializedName, tracks whether the
 * preference is chosen. Because isSelected is in the primary constructor, it counts in the
 * generated equals and in the custom hashCode, so changing it changes the hash value.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupFilterMeetingPreference(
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
        return "SmallGroupFilterMeetingPreference(id=$id, name=$name, isSelected=$isSelected)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeInt(id)
            writeString ( name )
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupFilterMeetingPreference> {
        /**
         * Locals bridge the parcel order (id, name, isSelected) to the constructor order (name,
         * isSelected, id). The !! on name throws NullPointerException when the parcel held a null
         * string.
         */
        override fun createFromParcel(source: Parcel): SmallGroupFilterMeetingPreference {
            // Read in the order written: id, name, isSelected.
            val id = source.readInt()
            val name = source.readString()
            val isSelected = source.readInt() != 0
            return SmallGroupFilterMeetingPreference(
                name!!,
                isSelected,
                id
            )
        }

        override fun newArray(size: Int): Array<SmallGroupFilterMeetingPreference?> {
            return arrayOfNulls(size)
        }
    }
}
