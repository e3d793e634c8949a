/*
 * Holds one submission a user made against a program content item under a ticket: attempt and
 * retake counts, score, review status and rejection comment, plus the nested ticket, content and
 * attached documents. Gson fills it from JSON, and it travels through Parcels. Nullable ints use a
 * presence flag, strings are written directly, nested objects use a flag followed by their own
 * fields, and the document list uses a flag, a count and then each element. The constructor and
 * writeToParcel must keep the same order. The nullable-int helpers repeat those in the attendance
 * model because private top-level functions are visible only inside their own file.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramTicketContent(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("programticket_id")
    val programTicketId: Int? = null,

    @field:SerializedName("programcontent_id")
    val programContentId: Int? = null,

    @field:SerializedName("attempt")
    val attempt: Int? = null,

    @field:SerializedName("retake_count")
    val retakeCount: Int? = null,

    @field:SerializedName("fullname")
    val fullName: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("score")
    val score: Int? = null,

    @field:SerializedName("correct_answers_count")
    val correctAnswersCount: Int? = null,

    @field:SerializedName("reviewed_readable")
    val reviewedReadable: String? = null,

    @field:SerializedName("rejection_comment")
    val rejectionComment: String? = null,

    @field:SerializedName("programticket")
    val programTicket: ProgramTicket? = null,

    @field:SerializedName("programticketcontentdocuments")
    val programTicketContentDocuments: ArrayList<ProgramTicketContentDocument>? = null,

    @field:SerializedName("programcontent")
    val programContent: ProgramContent? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The nested ticket and content
     * are read only when their flag is nonzero, and the document list is rebuilt by
     * readDocumentList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProgramTicket.CREATOR.createFromParcel(parcel),
        parcel.readDocumentList(),
        if (parcel.readInt() == 0) null else ProgramContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(id)
        parcel.writeNullableInt(programTicketId)
        parcel.writeNullableInt(programContentId)
        parcel.writeNullableInt(attempt)
        parcel.writeNullableInt(retakeCount)
        parcel.writeString(fullName)
        parcel.writeString(status)
        parcel.writeNullableInt(score)
        parcel.writeNullableInt(correctAnswersCount)
        parcel.writeString(reviewedReadable)
        parcel.writeString(rejectionComment)
        val ticket = programTicket
        if (ticket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticket.writeToParcel(parcel, flags)
        }
        // Layout is flag 1, count, then each document. For example, two documents write 1, 2,
        // doc1, doc2. An empty list writes 1, 0 and reads back as an empty list rather than null.
        val documents = programTicketContentDocuments
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents.size)
            for (document in documents) {
                document.writeToParcel(parcel, flags)
            }
        }
        // The content goes last, so its flag comes right after the final document.
        val content = programContent
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramTicketContent> =
            object : Parcelable.Creator<ProgramTicketContent> {
                override fun createFromParcel(source: Parcel): ProgramTicketContent =
                    ProgramTicketContent(source)

                override fun newArray(size: Int): Array<ProgramTicketContent?> =
                    arrayOfNulls(size)
            }
    }
}

// Nullable values are written as a 0/1 presence flag followed by the value when present.
private fun Parcel.writeNullableInt(value: Int?) {
    // A present value writes 1 then the int, so a score of 80 writes 1, 80.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Consumes one int for null and two for a present value, matching writeNullableInt.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * Mirrors the list layout in writeToParcel: a leading 0 means null, otherwise it reads a count and
 * then that many documents. The ArrayList is pre-sized to that count.
 */
private fun Parcel.readDocumentList(): ArrayList<ProgramTicketContentDocument>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<ProgramTicketContentDocument>(size)
    repeat(size) {
        // Each element consumes its own fields through the document's CREATOR, so this depends on
        // ProgramTicketContentDocument reading back exactly what its writeToParcel wrote.
        list.add(ProgramTicketContentDocument.CREATOR.createFromParcel(this))
    }
    return list
}
