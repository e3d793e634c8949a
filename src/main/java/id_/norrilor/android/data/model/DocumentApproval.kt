/*
 * Gson-mapped approval document that can be passed through a Parcel. writeToParcel and
 * CREATOR.createFromParcel form a matching pair. Each nullable number and the nested
 * DocumentTicketApproval get a presence flag, while the strings are written directly.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentApproval(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("size")
        val size: Int? = null,

        @SerializedName("programticketapprovaldocument")
        val programTicketApprovalDocument: DocumentTicketApproval? = null
) : Parcelable {
        // Nullable values are written with a leading presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                   parcel.writeInt(0)
                } else {
                   parcel.writeInt(1)
                   parcel.writeInt(id)
                }
                parcel.writeString(url)
                parcel.writeString(name)
                if (size == null) {
                   parcel.writeInt(0)
                } else {
                   parcel.writeInt(1)
                   parcel.writeInt(size)
                }
                // The nested object writes its own id flag after this one. A present document with
                // a null id is therefore written as the ints 1 and then 0.
                if (programTicketApprovalDocument == null) {
                   parcel.writeInt(0)
                } else {
                   parcel.writeInt(1)
                   programTicketApprovalDocument.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DocumentApproval> {
                override fun createFromParcel(parcel: Parcel): DocumentApproval {
                   // Kotlin evaluates arguments left to right, so the reads happen in the order of
                   // the writes. For id=5, a url, a name, size=null and no document, the stream is
                   // 1, 5, url, name, 0, 0.
                   return DocumentApproval(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
                   if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() != 0) DocumentTicketApproval.CREATOR.createFromParcel(parcel) else null)
                }

                override fun newArray(size: Int): Array<DocumentApproval?> {
                   return arrayOfNulls(size)
                }
        }
}
