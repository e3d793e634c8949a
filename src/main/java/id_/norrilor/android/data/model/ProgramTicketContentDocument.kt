/*
 * Pairs an optional id and file URL with an optional Document, mapped by Gson from id, file_url
 * and document, and carries them through Parcels. The id and the Document are each preceded by a
 * presence int. The Document writes its own layout and Document.CREATOR reads it back, so both
 * sides must keep the order id, fileUrl, document.
 */
package id_.norrilor.android.data.model

import app.model.Document

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgramTicketContentDocument(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("file_url") val fileUrl: String? = null,
    @SerializedName("document") val document: Document? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Document.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(fileUrl)
        // After the flag 1, Document.writeToParcel appends its fields at exactly the point where
        // the constructor hands the parcel to Document.CREATOR.
        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketContentDocument> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketContentDocument {
            return ProgramTicketContentDocument(parcel)
        }

        override fun newArray(size: Int): Array<ProgramTicketContentDocument?> {
            return arrayOfNulls(size)
        }
    }
}
