/*
 * Gson-mapped wrapper around an optional ticket approval id. It can be passed through a Parcel on
 * its own or nested inside the parcel data of DocumentApproval.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentTicketApproval(
        @SerializedName("id")
        val id: Int? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                   parcel.writeInt(0)
                } else {
                   parcel.writeInt(1)
                   parcel.writeInt(id)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DocumentTicketApproval> {
                override fun createFromParcel(parcel: Parcel): DocumentTicketApproval {
                   // Reads the presence flag first. A flag of 0 gives a null id and reads no
                   // value, while any other flag reads the next int as the id.
                   return DocumentTicketApproval(if (parcel.readInt() == 0) null else parcel.readInt())
                }

                override fun newArray(size: Int): Array<DocumentTicketApproval?> {
                   return arrayOfNulls(size)
                }
        }
}
