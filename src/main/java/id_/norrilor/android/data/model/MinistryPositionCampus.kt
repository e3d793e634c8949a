package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import w6.b_2

/**
 * Parcel layout is positional. createFromParcel must read fields in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
data class MinistryPositionCampus(
    @b_2("id") val id: Int? = null,
    @b_2("church_id") val churchId: Int? = null,
    @b_2("name") val name: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("status") val status: String? = null,
    @b_2("document") val document: Document? = null,
    @b_2("agemin") val ageMin: Int? = null,
    @b_2("agemax") val ageMax: Int? = null,
    @b_2("gender") val gender: String? = null,
    @b_2("viewtype") val viewType: String? = null,
    @b_2("joinurl") val joinUrl: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryPositionCampus> {
            override fun createFromParcel(source: Parcel): MinistryPositionCampus {
                // A nullable Int is a 0/1 presence flag, followed by the value only when the flag
                // is nonzero. For example, id=5 writes 1 then 5, while a null id writes just 0.
                val id: Int? = if (source.readInt() == 0) null else source.readInt()
                val churchId: Int? = if (source.readInt() == 0) null else source.readInt()
                val name: String? = source.readString()
                val description: String? = source.readString()
                val status: String? = source.readString()
                // Document is written inline with no length prefix, so its CREATOR must consume
                // exactly what Document.writeToParcel wrote.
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
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (churchId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(churchId) }
        // writeString encodes null on its own, so strings need no presence flag.
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(status)
        if (document == null) dest.writeInt(0) else { dest.writeInt(1); document.writeToParcel(dest, flags) }
        if (ageMin == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ageMin) }
        if (ageMax == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ageMax) }
        dest.writeString(gender)
        dest.writeString(viewType)
        dest.writeString(joinUrl)
    }
}
