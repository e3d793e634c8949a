/*
 * Uses the same parcel layout as ProgramTicketContentDocument, but with a status string in the
 * middle slot: id flag and value, status, then document flag and Document body. Gson maps the
 * fields from id, status and document.
 */
package id_.norrilor.android.data.model

import app.model.Document

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgramTicketDocument(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("document") val document: Document? = null
): Parcelable {
    /**
     * A null status survives the round trip because writeString and readString both accept null.
     * Only the id and the Document need presence flags.
     */
    constructor(parcel: Parcel): this(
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
        parcel.writeString(status)
        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int { return 0 }

    /**
     * The companion named CREATOR is exposed as the static field that the Parcelable contract
     * looks up.
     */
    companion object CREATOR: Parcelable.Creator<ProgramTicketDocument> {
        override fun createFromParcel(pt: Parcel) : ProgramTicketDocument = ProgramTicketDocument(pt)
        override fun newArray(size: Int): Array<ProgramTicketDocument?> = arrayOfNulls(size)
    }
}
