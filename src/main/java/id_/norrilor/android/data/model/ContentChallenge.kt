/*
 * Models a challenge with an optional id, a name and a list of questions, which Gson fills from
 * JSON and Android components pass to each other as a Parcel. writeToParcel puts an int presence
 * flag before each nullable non-string value. CREATOR reads the same flags back in the same order
 * and hands each question to ContentChallengeQuestion's own parcel code.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentChallenge(
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("name")
    private val name: String? = null,
    @field:SerializedName("contentchallengequestions")
    val contentChallengeQuestions: ArrayList<ContentChallengeQuestion>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null id. Otherwise a 1 comes before the value, so an id of 5 writes 1
        // and then 5.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (this.contentChallengeQuestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many nested questions to
            // read. An empty list writes 1 and then 0, and it reads back as an empty list rather
            // than null.
            dest.writeInt(this.contentChallengeQuestions.size)
            for (tmpContentChallengeQuestion in this.contentChallengeQuestions)
                tmpContentChallengeQuestion.writeToParcel(
                    dest,
                    flags
                )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentChallenge> {
        override fun createFromParcel(parcel: Parcel): ContentChallenge {
            val tmpId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val tmpName = parcel.readString()
            var tmpContentChallengeQuestions: ArrayList<ContentChallengeQuestion>? = null
            if (parcel.readInt() != 0) {
                val int = parcel.readInt()
                tmpContentChallengeQuestions = ArrayList(int)
                var i = 0
                while (i != int) {
                    tmpContentChallengeQuestions.add(ContentChallengeQuestion.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return ContentChallenge(
                tmpId,
                tmpName,
                tmpContentChallengeQuestions
            )
        }

        override fun newArray(size: Int): Array<ContentChallenge?> {
            return arrayOfNulls(size)
        }
    }
}
