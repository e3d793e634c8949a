/*
 * Models a ministry's position as Gson fills it from JSON keys such as church_id and viewtype, and
 * lets it be sent between Android components inside a Parcel. writeToParcel writes the fields in
 * constructor order and CREATOR reads them back in that same order. The parcel has no field names,
 * so both sides must stay in step whenever the fields change.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

/**
 * All properties are optional and default to null, so each needs its own null handling in the
 * parcel.
 */
data class MinistryPositionMinistry(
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
        val CREATOR = object : Parcelable.Creator<MinistryPositionMinistry> {
            override fun createFromParcel(source: Parcel): MinistryPositionMinistry {
                // The first readInt is a presence flag. A 0 means null, and no value follows.
                // Otherwise the next Int is the value; churchId 42 appears as 1, 42.
                val id: Int? = if (source.readInt() == 0) null else source.readInt()
                val churchId: Int? = if (source.readInt() == 0) null else source.readInt()
                val name: String? = source.readString()
                val description: String? = source.readString()
                val status: String? = source.readString()
                // The nested Document is rebuilt in place by its own CREATOR and must read back
                // exactly the bytes Document.writeToParcel produced.
                val document: Document? = if (source.readInt() == 0) null else Document.CREATOR.createFromParcel(source)
                val ageMin: Int? = if (source.readInt() == 0) null else source.readInt()
                val ageMax: Int? = if (source.readInt() == 0) null else source.readInt()
                val gender: String? = source.readString()
                val viewType: String? = source.readString()
                val joinURL: String? = source.readString()
                return MinistryPositionMinistry(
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

            override fun newArray(size: Int): Array<MinistryPositionMinistry?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, so the contents are declared to hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 flag lets a null Int survive the trip, because writeInt only takes a plain Int.
        // Strings skip the flag because writeString accepts null directly.
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (churchId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(churchId) }
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(status)
        // flags is forwarded so the Document is written the same way as its parent.
        if (document == null) dest.writeInt(0) else { dest.writeInt(1); document.writeToParcel(dest, flags) }
        if (ageMin == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ageMin) }
        if (ageMax == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ageMax) }
        dest.writeString(gender)
        dest.writeString(viewType)
        dest.writeString(joinUrl)
    }
}
