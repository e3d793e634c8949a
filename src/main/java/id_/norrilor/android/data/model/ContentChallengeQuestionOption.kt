/*
 * Holds a question option with an optional id and its value text, which Gson maps from JSON and a
 * Parcel carries as a flagged int followed by a string. ContentChallengeQuestion writes and reads
 * these options inline inside its own parcel. It calls writeToParcel and CREATOR once for each
 * option.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentChallengeQuestionOption(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("option_value")
    val optionValue: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id)
        }
        dest.writeString(this.optionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentChallengeQuestionOption> {
        override fun createFromParcel(parcel: Parcel): ContentChallengeQuestionOption {
            // An id of 3 is stored as 1 then 3. A leading 0 gives null, and no second int is read.
            val tmpId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val tmpOptionValue = parcel.readString()
            return id_.norrilor.android.data.model.ContentChallengeQuestionOption(
                tmpId,
                tmpOptionValue
            )
        }

        override fun newArray(size: Int): Array<ContentChallengeQuestionOption?> {
            return arrayOfNulls(size)
        }
    }
}
