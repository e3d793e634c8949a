package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Like name and id, isSelected is part of equals, hashCode and the parcel, though it carries no
 * SerializedName annotation.
 */
data class SmallGroupFilterRegency(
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
        return "SmallGroupFilterRegency(id=$id, name=$name, isSelected=$isSelected)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            // The three fields are non-null, so none is flagged. isSelected goes in as 1 or 0.
            writeInt(id)
            writeString ( name )
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupFilterRegency> {
        override fun createFromParcel(source: Parcel): SmallGroupFilterRegency {
            // Read in the order written: id, name, isSelected.
            val id = source.readInt()
            val name = source.readString()
            val isSelected = source.readInt() != 0
            return SmallGroupFilterRegency(
                name!!,
                isSelected,
                id
            )
        }

        override fun newArray(size: Int): Array<SmallGroupFilterRegency?> {
            return arrayOfNulls(size)
        }
    }
}
