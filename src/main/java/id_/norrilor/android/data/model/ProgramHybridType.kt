/*
 * Holds one hybrid program type as Gson fills it from JSON keys, and makes it Parcelable so
 * Android components can pass it in an Intent or Bundle. writeToParcel and createFromParcel must
 * stay mirror images: each writes or reads the same fields in the same order. Each nullable value
 * is framed by a presence flag, and nested models are written in place by their own parcel code.
 * The read-only properties below the constructor only expose existing fields under other names and
 * hold no state of their own.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Private fields are still filled by Gson and carried through the parcel, but only this class can
 * read them.
 */
data class ProgramHybridType(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("isonline")
    val isOnline: Boolean?,
    @field:SerializedName("eligible_status")
    val eligibleStatus: Boolean?,
    @field:SerializedName("eligible_data")
    val eligibleData: ArrayList<ProgramHybridEligibility>?,
    @field:SerializedName("quota")
    private val quota: Int?,
    @field:SerializedName("quota_booked")
    private val quotaBooked: Int?,
    @field:SerializedName("programprice_lowest")
    private val programHybridPriceLowest: ProgramHybridPriceLowest?,
    @field:SerializedName("programprice_roles")
    private val programPriceRoles: ArrayList<String>?,
    @field:SerializedName("programhybridtypesetting")
    val programHybridTypeSetting: ProgramHybridTypeSetting?,
    @field:SerializedName("appimage")
    private val appImage: AppImage?,
    /** Whether the type is running now ("Active") rather than still to come ("Upcoming"). */
    @field:SerializedName("isactive")
    val active: Boolean? = null
) : Parcelable {
    /** The eligibility rows under the name the scan dialog reads. */
    val eligibilities: ArrayList<ProgramHybridEligibility>? get() = eligibleData

    /** Whether this hybrid type runs online (its online flag). */
    val isEnabled: Boolean? get() = isOnline

    /** The type's setting under the name the registration routing reads. */
    val setting: ProgramHybridTypeSetting? get() = programHybridTypeSetting

    /** Whether the user may take this type, under the name the scan screen's eligibility list reads. */
    val isEligible: Boolean? get() = eligibleStatus

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in a fixed order that createFromParcel reads back one value at a
        // time, so adding, removing or reordering a field here needs the same change there.
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(description)
            // For example, false writes 1 then 0, true writes 1 then 1, and null writes a single
            // 0.
            isOnline?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            eligibleStatus?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            // A list writes flag 1, then its size, then each element's bytes in turn. An empty
            // list writes 1 and 0 and reads back as an empty list, not null.
            eligibleData?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
            quota?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            quotaBooked?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            programHybridPriceLowest?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
            // writeStringList records null itself, and createStringArrayList turns that back into
            // null, so this field gets no separate presence flag.
            writeStringList(programPriceRoles)
            programHybridTypeSetting?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
            appImage?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
            active?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        }
    }

    /**
     * Android finds this creator through the static CREATOR field when it rebuilds the object from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProgramHybridType> {
        override fun createFromParcel(parcel: Parcel): ProgramHybridType {
            val id = parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            // The flag is read first, and the value is read only when the flag is nonzero. A null
            // value therefore uses up exactly one int, matching what writeToParcel wrote.
            val isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eligibleStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eligibleData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Each element's creator reads its own bytes directly from the same parcel. Any
                // mismatch inside ProgramHybridEligibility's parcel code shifts every field read
                // after this one.
                val list = ArrayList<ProgramHybridEligibility>(size)
                repeat(size) { list.add(ProgramHybridEligibility.CREATOR.createFromParcel(parcel)) }
                list
            }
            val quota = if (parcel.readInt() == 0) null else parcel.readInt()
            val quotaBooked = if (parcel.readInt() == 0) null else parcel.readInt()
            val programHybridPriceLowest =
                if (parcel.readInt() == 0) null else ProgramHybridPriceLowest.CREATOR.createFromParcel(parcel)
            val programPriceRoles = parcel.createStringArrayList()
            val programHybridTypeSetting =
                if (parcel.readInt() == 0) null else ProgramHybridTypeSetting.CREATOR.createFromParcel(parcel)
            // The flag test is written the other way round here, but it means the same thing:
            // nonzero reads the image and zero gives null.
            val appImage = if (parcel.readInt() != 0) AppImage.CREATOR.createFromParcel(parcel) else null
            val active = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return ProgramHybridType(
                id = id,
                name = name,
                description = description,
                isOnline = isOnline,
                eligibleStatus = eligibleStatus,
                eligibleData = eligibleData,
                quota = quota,
                quotaBooked = quotaBooked,
                programHybridPriceLowest = programHybridPriceLowest,
                programPriceRoles = programPriceRoles,
                programHybridTypeSetting = programHybridTypeSetting,
                appImage = appImage,
                active = active
            )
        }

        override fun newArray(size: Int): Array<ProgramHybridType?> {
            return arrayOfNulls(size)
        }
    }

}
