/*
 * Holds the fields of a challenge answer: an optional id, an option id, response text, a
 * facilitator comment and a correctness flag, which Gson maps from JSON keys. writeToParcel and
 * CREATOR work as a matching pair. The nullable int and the boolean each have a presence int
 * before them, and the strings go through writeString. The read order must stay the same as the
 * write order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentChallengeAnswer(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("contentchallengequestionoption_id")
    val contentChallengeQuestionOptionId: String? = null,
    @field:SerializedName("response_text")
    val responseText: String? = null,
    @field:SerializedName("facilitator_comment")
    val facilitatorComment: String? = null,
    @field:SerializedName("is_correct")
    val isCorrect: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id)
        }
        // Strings need no presence flag because writeString and readString carry null themselves.
        dest.writeString(this.contentChallengeQuestionOptionId)
        dest.writeString(this.responseText)
        dest.writeString(this.facilitatorComment)
        if (this.isCorrect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag, the boolean is stored as an int. True writes 1 then 1, false writes
            // 1 then 0, and null writes a single 0.
            dest.writeInt(if (this.isCorrect) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentChallengeAnswer> {
        override fun createFromParcel(parcel: Parcel): ContentChallengeAnswer {
            val tmpId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val tmpContentChallengeQuestionOptionId = parcel.readString()
            val tmpResponseText = parcel.readString()
            val tmpFacilitatorComment = parcel.readString()
            var tmpIsCorrect: Boolean? = null
            if (parcel.readInt() != 0) {
                // Any nonzero value reads as true, which matches the 1 written for true.
                tmpIsCorrect = parcel.readInt() != 0
            }
            return id_.norrilor.android.data.model.ContentChallengeAnswer(
                tmpId,
                tmpContentChallengeQuestionOptionId,
                tmpResponseText,
                tmpFacilitatorComment,
                tmpIsCorrect
            )
        }

        override fun newArray(size: Int): Array<id_.norrilor.android.data.model.ContentChallengeAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
