/*
 * Moves an assignment review (an optional ProgramTicketContent plus answer and notes strings)
 * through Android Parcels. writeToParcel and the Parcel constructor share one layout: a presence
 * int, the nested content when present, then answer, then notes. CREATOR rebuilds instances
 * through that constructor.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramTicketContentAssignmentReview(
    private val programTicketContent: ProgramTicketContent?,
    var answer: String?,
    var notes: String?
) : Parcelable {
    // A leading int flag marks whether the nested content is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProgramTicketContent.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()) {

    }

    /**
     * Must write in exactly the order the Parcel constructor reads. Swapping any two steps
     * misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (programTicketContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            programTicketContent.writeToParcel(parcel, flags)
        }
        parcel.writeString(answer)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProgramTicketContentAssignmentReview> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketContentAssignmentReview {
            return ProgramTicketContentAssignmentReview(parcel)
        }

        override fun newArray(size: Int): Array<ProgramTicketContentAssignmentReview?> {
            return arrayOfNulls(size)
        }
    }
}
