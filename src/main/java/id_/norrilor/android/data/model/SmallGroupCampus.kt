/*
 * Holds one campus record that Gson fills from the JSON keys in the SerializedName annotations and
 * that Android passes between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree field for field. Each nullable non-string field is preceded
 * by an int flag: 0 for null, 1 when a value follows. Strings go through writeString and
 * readString, which carry null themselves, so they take no flag.
 */
package id_.norrilor.android.data.model

import app.model.Document
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupCampus(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("shortname")
    var shortName: String?,
    @SerializedName("buildingname")
    var buildingName: String?,
    @SerializedName("backgroundcolor")
    var backgroundColor: String?,
    @SerializedName( "iscentral" )
    var isCentral: Boolean?,
    @SerializedName( "church" )
    var church: UserChurch?,
    @SerializedName("document")
    var document: Document?
) : Parcelable {
    /**
     * The no-argument constructor gives an instance with every property null.
     */
    constructor() : this(null, null, null, null, null, null,
        null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Local copies so the mutable nullable properties can be smart-cast.
        val id = this.id
        val isCentral = this.isCentral
        val church = this.church
        val document = this.document
        with ( dest ) {
            // Example: id 7 writes the ints 1 and 7. A null id writes only 0, so the reader
            // consumes one int instead of two.
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            writeString ( name )
            writeString ( shortName )
            writeString ( buildingName )
            writeString ( backgroundColor )
            // A present isCentral takes two ints: the flag 1, then 1 for true or 0 for false. It
            // is read back as true for any non-zero int.
            if (isCentral == null) writeInt(0) else { writeInt(1); writeInt(if (isCentral) 1 else 0) }
            // church and document write their fields inline after the flag, so UserChurch.CREATOR
            // and Document.CREATOR must read exactly what those objects wrote.
            if (church == null) writeInt(0) else { writeInt(1); church.writeToParcel(dest, flags) }
            if (document == null) writeInt(0) else { writeInt(1); document.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupCampus> {
        override fun createFromParcel(source: Parcel): SmallGroupCampus {
            return SmallGroupCampus(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else UserChurch.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Document.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<SmallGroupCampus?> {
            return arrayOfNulls(size)
        }

    }
}
