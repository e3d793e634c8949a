/*
 * Carries a form question category's id and name, read by Gson and parceled as an id presence
 * flag, then the id if present, then the name.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFormQuestionCategory(
    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("name")
    private val name: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ProgramFormQuestionCategory> {
        override fun createFromParcel(parcel: Parcel): ProgramFormQuestionCategory = ProgramFormQuestionCategory(
            parcel.readInt().let {
                // An id int follows only a nonzero flag, so the id is read only in that case;
                // otherwise the next value in the parcel is the name.
                if (it != 0) parcel.readInt() else null
            },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProgramFormQuestionCategory?> = arrayOfNulls(size)
    }
}
