/*
 * Pairs a regency id, read from the JSON key regency_id, with its SmallGroupFilterRegency object;
 * both are non-null and are parcelled together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupFilterLocation(
    @SerializedName("regency_id")
    val id: Int,
    @SerializedName("regency")
    val regency: SmallGroupFilterRegency
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeInt ( id )
            // The regency's id, name and isSelected are written inline with no null flag. Right
            // after reading the id, createFromParcel calls
            // SmallGroupFilterRegency.createFromParcel to consume them in that order.
            regency.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupFilterLocation> {
        override fun createFromParcel(source: Parcel): SmallGroupFilterLocation {
            return SmallGroupFilterLocation(
                source.readInt(),
                SmallGroupFilterRegency.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<SmallGroupFilterLocation?> {
            return arrayOfNulls(size)
        }
    }
}
