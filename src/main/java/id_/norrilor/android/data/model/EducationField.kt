/*
 * Gson-mapped field-of-education option whose id and name are non-null and private. Outside code
 * reaches them only through the generated equals, hashCode and toString, and through parceling.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EducationField(
        @SerializedName("field_of_education_id")
        private val id: Int,

        @SerializedName("field_of_education_name")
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

        companion object CREATOR : Parcelable.Creator<EducationField> {
                override fun createFromParcel(parcel: Parcel): EducationField {
                        // The !! means that reading a null name back from the parcel throws a
                        // NullPointerException instead of building an instance with a null name.
                        return EducationField(
                                parcel.readInt(),
                                parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<EducationField?> {
                        return arrayOfNulls(size)
                }
        }
}
