/*
 * Models a challenge question with text, type, explanation, score, an optional flag, at most one
 * nested answer and a list of options, all mapped by Gson from JSON. The question can be parcelled
 * on its own, and it is also written inside ContentChallenge, whose CREATOR calls this CREATOR
 * once for each question. A presence int comes before each nullable field. Nested
 * ContentChallengeAnswer and ContentChallengeQuestionOption objects write their own fields
 * straight into the same parcel, so every reader depends on the exact write order at every level.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentChallengeQuestion(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("question_text")
    val questionText: String? = null,
    @field:SerializedName("question_type")
    val questionType: String? = null,
    @field:SerializedName("explanation")
    val explanation: String? = null,
    @field:SerializedName("score")
    val score: Int? = null,
    @field:SerializedName("is_optional")
    val isOptional: Boolean? = null,
    @field:SerializedName("contentchallengeanswer")
    val contentChallengeAnswer: ContentChallengeAnswer? = null,
    @field:SerializedName("contentchallengequestionoptions")
    val contentChallengeQuestionOptions: ArrayList<ContentChallengeQuestionOption>? = null
) : Parcelable {

    /**
     * The write order is id, three strings, score, isOptional, answer and then options, and
     * createFromParcel reads the same sequence. Changing one side without the other shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id)
        }
        dest.writeString(this.questionText)
        dest.writeString(this.questionType)
        dest.writeString(this.explanation)
        if (this.score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.score)
        }
        if (this.isOptional == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isOptional) 1 else 0)
        }
        // The nested answer is written inline after a presence flag rather than as a separate
        // Parcelable entry, so its fields sit directly in this stream.
        if (this.contentChallengeAnswer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.contentChallengeAnswer.writeToParcel(dest, flags)
        }
        if (this.contentChallengeQuestionOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // With two options the stream holds 1 and 2, then the first option's fields, then the
            // second option's fields. A null list holds only 0.
            dest.writeInt(this.contentChallengeQuestionOptions.size)
            for (tmpContentChallengeQuestionOption in this.contentChallengeQuestionOptions)
                tmpContentChallengeQuestionOption.writeToParcel(
                    dest,
                    flags
                )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentChallengeQuestion> {
        override fun createFromParcel(parcel: Parcel): ContentChallengeQuestion {
            val tmpId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val tmpQuestionText = parcel.readString()
            val tmpQuestionType = parcel.readString()
            val tmpExplanation = parcel.readString()
            val tmpScore: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Inside each if expression the flag is read before the value, so the two readInt
            // calls take presence first and payload second.
            val tmpIsOptional: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tmpContentChallengeAnswer: ContentChallengeAnswer? =
                if (parcel.readInt() == 0) null else ContentChallengeAnswer.CREATOR.createFromParcel(
                    parcel
                )
            var tmpContentChallengeQuestionOptions: ArrayList<ContentChallengeQuestionOption>? = null
            if (parcel.readInt() != 0) {
                val int = parcel.readInt()
                tmpContentChallengeQuestionOptions = ArrayList(int)
                var i = 0
                while (i != int) {
                    tmpContentChallengeQuestionOptions.add(ContentChallengeQuestionOption.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return ContentChallengeQuestion(
                tmpId,
                tmpQuestionText,
                tmpQuestionType,
                tmpExplanation,
                tmpScore,
                tmpIsOptional,
                tmpContentChallengeAnswer,
                tmpContentChallengeQuestionOptions
            )
        }

        override fun newArray(size: Int): Array<ContentChallengeQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
