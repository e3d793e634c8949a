/*
 * Gson-mapped education stage read from the keys education_id and education_name. It keeps both
 * values private and non-null, and passes them through a Parcel as an int followed by a string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EducationStage(
        @SerializedName("education_id")
        private val id: Int,

        @SerializedName("education_name")
        private val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducationStage> {
        override fun createFromParcel(parcel: Parcel): EducationStage {
            // The !! on readString turns a null name in the parcel into a NullPointerException.
            return EducationStage(
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EducationStage?> {
            return arrayOfNulls(size)
        }
    }
}
