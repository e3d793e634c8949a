/*
 * Holds a ministry position decoded by Gson from JSON keys such as church_id and agemin, and
 * carries it between Android components as a Parcel. writeToParcel flattens the fields in
 * declaration order and CREATOR reads them back in that same order. Any field added, removed or
 * reordered must therefore change both methods together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so each one needs its own way of encoding absence
 * in the parcel.
 */
data class MinistryPositionCampus(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("church_id") val churchId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("document") val document: Document? = null,
    @SerializedName("agemin") val ageMin: Int? = null,
    @SerializedName("agemax") val ageMax: Int? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("viewtype") val viewType: String? = null,
    @SerializedName("joinurl") val joinUrl: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryPositionCampus> {
            override fun createFromParcel(source: Parcel): MinistryPositionCampus {
                // A nullable Int is stored as a presence flag, then the value only when the flag
                // is nonzero. For id 7 the parcel holds 1 then 7; for null it holds a lone 0, and
                // the second read is skipped.
                val id: Int? = if (source.readInt() == 0) null else source.readInt()
                val churchId: Int? = if (source.readInt() == 0) null else source.readInt()
                val name: String? = source.readString()
                val description: String? = source.readString()
                val status: String? = source.readString()
                // Document's own CREATOR reads from the current position, so it must consume
                // exactly what Document.writeToParcel wrote before the flag for ageMin is read.
                val document: Document? = if (source.readInt() == 0) null else Document.CREATOR.createFromParcel(source)
                val ageMin: Int? = if (source.readInt() == 0) null else source.readInt()
                val ageMax: Int? = if (source.readInt() == 0) null else source.readInt()
                val gender: String? = source.readString()
                val viewType: String? = source.readString()
                val joinURL: String? = source.readString()
                return MinistryPositionCampus(
                    id,
                    churchId,
                    name,
                    description,
                    status,
                    document,
                    ageMin,
                    ageMax,
                    gender,
                    viewType,
                    joinURL
                )
            }

            override fun newArray(size: Int): Array<MinistryPositionCampus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeInt cannot carry null, so a 0/1 flag goes first. writeString below records null by
        // itself and needs no flag.
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (churchId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(churchId) }
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(status)
        // The same flags are passed down so the nested Document is written under the same
        // conditions as this object.
        if (document == null) dest.writeInt(0) else { dest.writeInt(1); document.writeToParcel(dest, flags) }
        if (ageMin == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ageMin) }
        if (ageMax == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ageMax) }
        dest.writeString(gender)
        dest.writeString(viewType)
        dest.writeString(joinUrl)
    }
}
