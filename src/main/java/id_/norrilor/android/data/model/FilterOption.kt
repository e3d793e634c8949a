/*
 * FilterOption is a parcelable id and name option that can carry optional minimum and maximum
 * ages. The age fields go through writeValue and readValue, which tag each value with its type, so
 * null survives without a separate marker.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FilterOption(
    val id: Int,
    val name: String,
    /** The age bounds a grade option carries (the next-gen search sends them). */
    val minAge: Int? = null,
    val maxAge: Int? = null
): Parcelable {



    /**
     * The order id, name, minAge, maxAge must match the reads in Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeValue(minAge)
        parcel.writeValue(maxAge)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(parcel: Parcel): FilterOption {
            // The !! makes a null name in the parcel throw NullPointerException. The class loader
            // lets readValue resolve the boxed Integer, which is then cast back to Int?.
            return FilterOption(parcel.readInt(), parcel.readString()!!,
                parcel.readValue(FilterOption::class.java.classLoader) as Int?, parcel.readValue(FilterOption::class.java.classLoader) as Int?)
        }

        override fun newArray(size: Int): Array<FilterOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOption> = Creator()
    }
}
