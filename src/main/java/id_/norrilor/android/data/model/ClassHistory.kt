/*
 * Holds one Gson-mapped name and passes it through an Android Parcel as a single string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClassHistory(@field:SerializedName("name") private var name: String? = ""): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ClassHistory> {
        override fun createFromParcel(parcel: Parcel): ClassHistory {
            // readString can return null, which the nullable name accepts, so a null name comes
            // back as null rather than the empty default.
            return ClassHistory(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClassHistory?> {
            return arrayOfNulls(size)
        }
    }
}
