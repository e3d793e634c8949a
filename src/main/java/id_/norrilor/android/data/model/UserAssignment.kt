/*
 * Holds an optional assignment id, name, url and nested Document, and parcels them for transfer
 * between Android components. writeToParcel and CREATOR.createFromParcel must walk the fields in
 * the same order, because parcel data carries no field names and a mismatch shifts every later
 * read.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document

data class UserAssignment @JvmOverloads constructor(
    val id: Int? = null,

    val name: String? = null,

    val url: String? = null,

    val document: Document? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable value follows
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(url)
        val document = this.document
        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Document writes its own fields inline right after the flag, so it must be read
            // back with Document.CREATOR at this same position.
            document.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAssignment> {
        override fun createFromParcel(parcel: Parcel): UserAssignment {
            // Arguments are read left to right: the id flag and value, two strings, then the
            // document flag, where any nonzero flag starts the nested read.
            return UserAssignment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Document.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UserAssignment?> {
            return arrayOfNulls(size)
        }
    }

}
