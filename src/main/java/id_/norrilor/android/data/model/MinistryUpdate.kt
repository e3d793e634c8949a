/*
 * Holds one ministry update post with text, icon link, timestamps and an attached document, mapped
 * by Gson from JSON and passed through a Parcel. messageExpanded is a mutable flag that travels in
 * the parcel, while viewType stays only in memory. The secondary constructor builds id-only rows
 * that a list can mix in with real updates.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MinistryUpdate(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("iconurl") val iconurl: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("document") val document: Document? = null,
    var messageExpanded: Boolean? = null
) : Parcelable {

    /** The list's row kind (254 = the footer row); set by the list, not the server. */
    @Transient
    var viewType: Int? = null

    /** A placeholder row of the given kind; rows with the same id are equal. */
    constructor(viewType: Int, id: Int) : this(id = id) {
        // viewType is @Transient, so Gson skips it by default, and writeToParcel never writes it,
        // so the kind of a placeholder row is null after a parcel round trip.
        this.viewType = viewType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable non-string, non-date values are preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(iconurl)
        // Dates go as Serializable objects, and that encoding also carries null, so no presence
        // flag is needed.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)

        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }

        // The property is copied to a local because it is a var, and the copy lets the null check
        // smart-cast it to Boolean.
        val messageExpanded = this.messageExpanded
        if (messageExpanded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (messageExpanded) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinistryUpdate> {
        override fun createFromParcel(parcel: Parcel): MinistryUpdate {
            // The Date casts accept null, matching null dates written by writeSerializable, and
            // the argument order mirrors writeToParcel field by field.
            return MinistryUpdate(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MinistryUpdate?> {
            return arrayOfNulls(size)
        }
    }

}
