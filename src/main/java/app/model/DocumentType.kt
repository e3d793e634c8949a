/*
 * Holds a document type's id and name for Gson and carries them through a Parcel, writing a 0/1
 * flag before the id and writing the name directly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentType(
    @SerializedName("id")
    val id: Int? = -1,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {
    /** The type's name, as the information list reads it. */
    val typeName: String? get() = name

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id comes back as null, not as the default -1, because the creator sees only the 0
        // flag.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
    }

    class DocumentTypeCreator : Parcelable.Creator<DocumentType> {
        override fun createFromParcel(parcel: Parcel): DocumentType = DocumentType(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<DocumentType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DocumentType> = DocumentTypeCreator()
    }
}
