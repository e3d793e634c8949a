/*
 * An entry that Gson builds from JSON, with every field nullable and defaulting to null, and that
 * moves between Android components through a Parcel. Each nullable number, flag and nested object
 * is written behind a 0/1 presence marker, and the Parcel constructor reads markers and values in
 * the same sequence. A field added in one method must be added at the same position in the other.
 * prayerPrev holds another PrayerPraise, so writing and reading recurse down that chain until a
 * null marker ends it.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.common.ListItem
import java.util.Date

data class PrayerPraise(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("showpublic") private val showPublic: Boolean? = null,
    @SerializedName("showanonymous") private val showAnonymous: Boolean? = null,
    @SerializedName("praycount") private val prayCount: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("created_at") private var createdAt: Date? = null,
    @SerializedName("updated_at") var updatedAt: Date? = null,
    @SerializedName("campusservice") private val campusService: CampusService? = null,
    @SerializedName("campus") val campus: Campus? = null,
    @SerializedName("prayercategory") val prayerCategory: PrayerCategory? = null,
    @SerializedName("prayertype") val prayerType: PrayerType? = null,
    @SerializedName("prayerprev") val prayerPrev: PrayerPraise? = null
) : Parcelable, ListItem {
    /** The type and category under the short names the detail screen reads. */
    val type: PrayerType? get() = prayerType
    val category: PrayerCategory? get() = prayerCategory

    /**
     * Kotlin evaluates arguments left to right, so in each marker expression the first readInt
     * consumes the marker and the second the value. For example, a present id of 7 was written as
     * 1 then 7 and reads back as 7, while a lone 0 yields null and reads nothing more. Flags come
     * back as true for any nonzero value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else CampusService.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Campus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PrayerCategory.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PrayerType.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PrayerPraise.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        if (showPublic == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A non-null false is written as 1 then 0, which keeps it distinct from null's single
            // 0.
            parcel.writeInt(if (showPublic) 1 else 0)
        }
        if (showAnonymous == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAnonymous) 1 else 0)
        }
        if (prayCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(prayCount)
        }
        parcel.writeString(status)
        // The dates need no marker because writeSerializable accepts null and readSerializable
        // returns it as null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        if (campusService == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            campusService.writeToParcel(parcel, flags)
        }
        if (campus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            campus.writeToParcel(parcel, flags)
        }
        if (prayerCategory == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            prayerCategory.writeToParcel(parcel, flags)
        }
        if (prayerType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // PrayerType adds its own 0/1 marker for its image inside the bytes written here, and
            // its creator consumes that marker again on read.
            prayerType.writeToParcel(parcel, flags)
        }
        if (prayerPrev == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The previous entry writes its full structure, including its own prayerPrev, so a
            // chain of three entries nests three levels deep in the Parcel.
            prayerPrev.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrayerPraise> {
        override fun createFromParcel(parcel: Parcel) = PrayerPraise(parcel)
        override fun newArray(size: Int): Array<PrayerPraise?> = arrayOfNulls(size)
    }
}
