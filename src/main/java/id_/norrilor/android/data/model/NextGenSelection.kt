/*
 * Carries one next-generation small group member selection, mapped by Gson from JSON and parcelled
 * between Android components. Unlike the request model, id is a required Int and birthdate is a
 * Date, while the nested group, child, user, role and member objects are optional. The Parcel
 * constructor must read fields in the order writeToParcel writes them. That order is the raw id,
 * then flagged Int and Booleans, the plain string and Date, and a flag before each nested object.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

class NextGenSelection(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("birthdate")
    val birthdate: Date?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("isassistant")
    val isAssistant: Boolean?,
    @SerializedName("isleader")
    val isLeader: Boolean?,

    @SerializedName("nextgensmallgroup")
    val nextGen: NextGen?,

    @SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild?,

    @SerializedName("user")
    val user: User?,

    @SerializedName("nextgensmallgroupmemberrole")
    val memberRole: SmallGroupMemberRole2?,

    @SerializedName("nextgensmallgroupmember")
    val nextGenMember: NextGenMember?,

    ) : Parcelable {
    /** The member's role and id under the names the Java selection reads (getRole(), getMemberId()). */
    val role: SmallGroupMemberRole2? get() = memberRole
    /**
     * This returns the selection's own id, not any value taken from nextGenMember.
     */
    val memberId: Int? get() = id

    /**
     * id has no presence flag because it cannot be null, so the first readInt is its value. Every
     * later flagged field reads a 0/1 flag before its value. The role is rebuilt through the
     * kotlinx.parcelize parcelableCreator lookup rather than a CREATOR named on the class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else NextGen.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserFamilyChild.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<SmallGroupMemberRole2>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NextGenMember.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is written without a flag, so making it nullable would need a flag both here and in
        // the constructor.
        dest.writeInt(id)
        if (userId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(userId) }
        dest.writeString(name)
        dest.writeSerializable(birthdate)
        dest.writeString(gender)
        // A null isAssistant or isLeader writes just 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (isAssistant == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isAssistant) 1 else 0) }
        if (isLeader == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isLeader) 1 else 0) }
        if (nextGen == null) dest.writeInt(0) else { dest.writeInt(1); nextGen.writeToParcel(dest, flags) }
        if (userFamilyChild == null) dest.writeInt(0) else { dest.writeInt(1); userFamilyChild.writeToParcel(dest, flags) }
        if (user == null) dest.writeInt(0) else { dest.writeInt(1); user.writeToParcel(dest, flags) }
        // Each nested object is preceded by its flag and then writes itself into the same Parcel,
        // so its own write and read order must also match.
        if (memberRole == null) dest.writeInt(0) else { dest.writeInt(1); memberRole.writeToParcel(dest, flags) }
        if (nextGenMember == null) dest.writeInt(0) else { dest.writeInt(1); nextGenMember.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NextGenSelection> {
        override fun createFromParcel(parcel: Parcel): NextGenSelection = NextGenSelection(parcel)

        override fun newArray(size: Int): Array<NextGenSelection?> = arrayOfNulls(size)
    }
}
