/*
 * Holds a facilitator's verdict on a challenge answer, mapped by Gson from id, facilitator_comment
 * and is_correct, and carries it through Parcels. The secondary constructor only reorders its
 * arguments into the primary one, taking a non-null isCorrect. Each nullable int is written as a
 * presence int followed by its value, so writeToParcel and the Parcel constructor must keep the
 * same order.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProgramTicketContentChallengeReviewFormatted(
    @SerializedName("id")
    private var id: Int? = null,
    @SerializedName("facilitator_comment")
    private var facilitatorComment: String? = null,
    @SerializedName("is_correct")
    private var isCorrect: Int? = null
): Parcelable {
    /** The review form builds it as (answer id, 1/0 correct, facilitator comment). */
    constructor(id: Int?, isCorrect: Int, facilitatorComment: String?) : this(id, facilitatorComment, isCorrect)

    /**
     * Kotlin evaluates these arguments left to right, so each flag is read just before its value.
     * For example, id=null, comment "ok", isCorrect=1 is read back from 0, "ok", 1, 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(facilitatorComment)
        // A local copy of the var lets the compiler smart-cast it to Int for writeInt.
        val isCorrect = isCorrect
        if (isCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCorrect)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketContentChallengeReviewFormatted> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketContentChallengeReviewFormatted {
            return ProgramTicketContentChallengeReviewFormatted(parcel)
        }

        override fun newArray(size: Int): Array<ProgramTicketContentChallengeReviewFormatted?> {
            return arrayOfNulls(size)
        }
    }
}
