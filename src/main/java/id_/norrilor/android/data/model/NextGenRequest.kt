/*
 * Carries one next-generation small group request, as Gson maps it from JSON keys and as Android
 * passes it between components in a Parcel. Every field is nullable with a null default, so a
 * partial JSON object still builds. writeToParcel and the Parcel constructor must visit the fields
 * in exactly the same order. Nullable Int, Boolean and nested objects get a 0/1 presence flag,
 * while strings and Dates are written directly.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

data class NextGenRequest(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("userfamilychild_id")
    val childId: Int? = null,
    @SerializedName("isassistant")
    val isAssistant: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("birthdate")
    val birthdate: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("parentphone")
    val parentPhone: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("pendingvalid_to")
    val pendingValidTo: Date? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("nextgensmallgroup")
    val nextGen: NextGen? = null,
    @SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild? = null,
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them. For each flagged field the
     * first readInt is the presence flag, and the value is read only when that flag is non-zero,
     * so a skipped flag would shift every later read. Example: id = 5 was written as 1 then 5, so
     * this reads 1 and then 5; id = null was written as a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else NextGen.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserFamilyChild.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (userId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(userId) }
        if (childId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(childId) }
        // A Boolean is stored as flag 1 followed by 1 for true or 0 for false, and null writes
        // only the 0 flag, so null stays distinct from false.
        if (isAssistant == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isAssistant) 1 else 0) }
        dest.writeString(name)
        dest.writeString(birthdate)
        dest.writeString(gender)
        dest.writeString(parentPhone)
        dest.writeString(status)
        dest.writeString(type)
        dest.writeString(reason)
        // Parcel's serializable and string writers accept null, so these Dates and the strings
        // above need no presence flag.
        dest.writeSerializable(pendingValidTo)
        dest.writeSerializable(createdAt)
        if (nextGen == null) dest.writeInt(0) else { dest.writeInt(1); nextGen.writeToParcel(dest, flags) }
        if (userFamilyChild == null) dest.writeInt(0) else { dest.writeInt(1); userFamilyChild.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NextGenRequest> {
        override fun createFromParcel(parcel: Parcel): NextGenRequest = NextGenRequest(parcel)

        override fun newArray(size: Int): Array<NextGenRequest?> = arrayOfNulls(size)
    }
}
