/*
 * Holds one document's id, address, name, size and type as Gson reads them from JSON, and flattens
 * them into an Android Parcel and back. writeToParcel and DocumentCreator must use the same field
 * order: id, url, name, size, then the nested type. Each nullable number or object is preceded by
 * an int flag, 0 for null and 1 for present, so nulls survive the round trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("documenttype")
    val documentType: DocumentType? = null
) : Parcelable {
    /** Callers read the file's address under this name. */
    val documentUrl: String? get() = url

    /** The file's size as the files list shows it. */
    val documentSize: Int? get() = size
    val documentId: Int? get() = id
    val documentName: String? get() = name

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For id = 7 this writes the ints 1 then 7, and for a null id it writes only 0.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(url)
        dest.writeString(name)
        if (size == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        // The nested type writes its own fields inline, so after reading the flag the creator
        // hands the same parcel to DocumentType.CREATOR.
        if (documentType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            documentType.writeToParcel(dest, flags)
        }
    }

    class DocumentCreator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document = Document(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else DocumentType.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Document> = DocumentCreator()
    }
}
