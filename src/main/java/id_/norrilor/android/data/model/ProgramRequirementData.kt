/*
 * Pairs a title with a list of description strings from JSON. It parcels them with Parcel's
 * built-in string helpers, so no presence flags are written here.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * items and messages have no backing field, so they are not part of equals, copy or Gson output.
 * Both return the same list instance as descriptions.
 */
data class ProgramRequirementData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("descriptions") val descriptions: ArrayList<String>? = null
) : Parcelable {
    /** The description lines under the name the scan dialog reads. */
    val items: ArrayList<String>? get() = descriptions
    /** The requirement's lines under the name the volunteer seat screen reads. */
    val messages: ArrayList<String>? get() = descriptions


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // writeStringList records a null list as -1, and createStringArrayList turns that back
        // into null, so null stays distinct from an empty list.
        dest.writeStringList(descriptions)
    }

    class Creator : Parcelable.Creator<ProgramRequirementData> {
        /**
         * Reads the title, then the descriptions, matching the write order.
         */
        override fun createFromParcel(source: Parcel): ProgramRequirementData = ProgramRequirementData(
                source.readString(),
                source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<ProgramRequirementData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramRequirementData> = Creator()
    }
}
