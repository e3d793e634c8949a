/*
 * Describes a member of a next-gen group as Gson maps it, with their role, group, user account,
 * child record and the members linked below and above them, and carries it between Android
 * components as a Parcelable. writeToParcel emits the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order, so adding, removing or moving a
 * field means changing both together. Nested members go through the same method, so the whole
 * linked tree is written into one parcel.
 */
package id_.norrilor.android.data.model

import app.common.ListItem
import kotlinx.parcelize.parcelableCreator
import app.model.SmallGroupUser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class NextGenMember(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    private val userId: Int,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("birthdate")
    private val birthdate: Date?,
    @SerializedName("gender")
    private val gender: String?,
    @SerializedName("isassistant")
    private val isAssistant: Boolean?,
    @SerializedName("isleader")
    private val isLeader: Boolean?,
    @SerializedName("nextgensmallgroupmemberrole")
    val memberRole: SmallGroupMemberRole2?,
    @SerializedName("nextgensmallgroup")
    val nextGen: NextGen?,
    @SerializedName("user")
    val user: SmallGroupUser?,
    @SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild?,
    @SerializedName("nextgensmallgroupmembers_lower")
    val membersLower: ArrayList<NextGenMember>?,
    @SerializedName("nextgensmallgroupmember_upper")
    val membersUpper: NextGenMember?,
): Parcelable, ListItem {
    /** The member's child record, as the member detail reads it. */
    val child: UserFamilyChild? get() = userFamilyChild


    /** The member's role and the leader above them, as the next-gen lists read them. */
    val role: SmallGroupMemberRole2? get() = memberRole
    val parentMember: NextGenMember? get() = membersUpper

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(name)
        // Date is Serializable, so the birthdate goes through Java serialization. A null birthdate
        // is written as null and comes back as null through the Date? cast.
        dest.writeSerializable(birthdate)
        dest.writeString(gender)
        // Nullable values are prefixed with a presence flag.
        if (isAssistant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each boolean takes two ints. For isAssistant false and isLeader null the parcel gets
            // 1, 0, then 0, and reading gives back false and null.
            dest.writeInt(if (isAssistant) 1 else 0)
        }
        if (isLeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLeader) 1 else 0)
        }
        if (memberRole == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The role writes its own layout, and the reader rebuilds it through parcelableCreator
            // for SmallGroupMemberRole2, so both sides depend on that type keeping one layout.
            memberRole.writeToParcel(dest, flags)
        }
        if (nextGen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nextGen.writeToParcel(dest, flags)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (userFamilyChild == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userFamilyChild.writeToParcel(dest, flags)
        }
        if (membersLower == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many members to read. Two
            // lower members give 1, 2, then both members in full.
            dest.writeInt(membersLower.size)
            for (member in membersLower) {
                // Each lower member is written with its own lower list and upper member, so this
                // recursion stops only where those are null.
                member.writeToParcel(dest, flags)
            }
        }
        if (membersUpper == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            membersUpper.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NextGenMember> {
        override fun createFromParcel(parcel: Parcel): NextGenMember {
            // Arguments are evaluated left to right, so the reads below follow the write order.
            // Any non-zero boolean int reads as true.
            return NextGenMember(
                parcel.readInt(), parcel.readInt(), parcel.readString(),
                parcel.readSerializable() as Date?, parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<SmallGroupMemberRole2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NextGen.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserFamilyChild.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity is the written count. An empty list, written as 1, 0, comes
                    // back as an empty list, not null.
                    val list = ArrayList<NextGenMember>(size)
                    repeat(size) {
                        list.add(CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NextGenMember?> {
            return arrayOfNulls(size)
        }
    }
}
