/*
 * Moves a challenge review (an optional ContentChallengeQuestion plus answer and notes) through
 * Android Parcels. writeToParcel and the Parcel constructor must agree on the same presence-int
 * layout.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramTicketContentChallengeReview(
    var contentChallengeQuestion: ContentChallengeQuestion?,
    var answer: String?,
    var notes: String?
) : Parcelable {
    /**
     * Reads a presence int, then the question only when that int is nonzero, then answer and
     * notes, matching writeToParcel step for step.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ContentChallengeQuestion.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // contentChallengeQuestion is a var, so the compiler cannot smart-cast it after the null
        // check. This local copy can be smart-cast, and it pins one value for both the check and
        // the write.
        val contentChallengeQuestion = contentChallengeQuestion
        if (contentChallengeQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentChallengeQuestion.writeToParcel(parcel, flags)
        }
        parcel.writeString(answer)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketContentChallengeReview> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketContentChallengeReview {
            return ProgramTicketContentChallengeReview(parcel)
        }

        override fun newArray(size: Int): Array<ProgramTicketContentChallengeReview?> {
            return arrayOfNulls(size)
        }
    }
}
