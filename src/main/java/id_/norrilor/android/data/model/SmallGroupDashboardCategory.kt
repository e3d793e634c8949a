/*
 * Wraps a single dashboard category name, which Gson fills from the "name" key. As a Parcelable it
 * carries that one string across Android components.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupDashboardCategory(
    @SerializedName("name")
    val name: String?
) : Parcelable {
    /**
     * Gives an instance whose name is null, and writeString and readString carry that null through
     * the parcel.
     */
    constructor() : this(
        null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString ( name )
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupDashboardCategory> {
        override fun createFromParcel(source: Parcel): SmallGroupDashboardCategory {
            return SmallGroupDashboardCategory(
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SmallGroupDashboardCategory?> {
            return arrayOfNulls(size)
        }

    }
}
