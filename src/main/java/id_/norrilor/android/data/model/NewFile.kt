/*
 * Carries a file record with an optional id, a name and an optional list of documents, mapped by
 * Gson from the annotated JSON keys and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep one field order: the id flag and value,
 * then the name, then the document flag, count and documents.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

data class NewFile (
    @SerializedName("id")
    val id         : Int? = null,

    @SerializedName("name")
    val name       : String? = null,

    @SerializedName("documents")
    val documents  : ArrayList<Document>? = null
)
: Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewFile> {
            override fun createFromParcel(parcel: Parcel): NewFile {
                // A leading 0 means the id was null. Any other value means the real id follows, so
                // id 5 travels as 1, 5 and a null id as a single 0.
                val id: Int?
                when (parcel.readInt()) {
                    0 -> id = null
                    else -> id = parcel.readInt()
                }
                val name = parcel.readString()
                val documents: ArrayList<Document>?
                when (parcel.readInt()) {
                    0 -> documents = null
                    else -> {
                        // Element count followed by the documents themselves
                        val size = parcel.readInt()
                        val list = ArrayList<Document>(size)
                        // Each element is rebuilt by Document's own CREATOR, which must read
                        // exactly what Document.writeToParcel wrote in writeToParcel below.
                        repeat(size) { list.add(Document.CREATOR.createFromParcel(parcel)) }
                        documents = list
                    }
                }

                return NewFile(
                    id,
                    name,
                    documents
                )
            }

            override fun newArray(size: Int): Array<NewFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        // An empty list is written as 1 then 0, so it comes back as an empty list, not null.
        documents?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (document in it) document.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
