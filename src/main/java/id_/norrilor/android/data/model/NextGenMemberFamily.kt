/*
 * Maps a next-gen group member with family details from Gson and passes it between Android
 * components as a Parcelable. Unlike NextGenMember, it has no leader flag and no upper member, and
 * it writes the child record after the lower members. writeToParcel and CREATOR.createFromParcel
 * share this order, so a change to one needs the same change to the other. Lower members are
 * nested NextGenMemberFamily values written by the same method.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupUser
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class NextGenMemberFamily(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("birthdate")
    private val birthdate: Date?,
    @SerializedName("gender")
    private val gender: String?,
    @SerializedName("isassistant")
    val isAssistant: Boolean?,
    @SerializedName("nextgensmallgroupmemberrole")
    val memberRole: SmallGroupMemberRole2?,
    @SerializedName("nextgensmallgroup")
    private val nextGen: NextGen?,
    @SerializedName("user")
    val user: SmallGroupUser?,
    @SerializedName("nextgensmallgroupmembers_lower")
    private val membersLower: ArrayList<NextGenMemberFamily>?,
    @SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(name)
        dest.writeSerializable(birthdate)
        dest.writeString(gender)
        // Nullable values are prefixed with a presence flag.
        if (isAssistant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isAssistant takes a flag, then 1 or 0. True gives 1, 1, and null gives just 0.
            dest.writeInt(if (isAssistant) 1 else 0)
        }
        if (memberRole == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The role writes its own layout, and the reader rebuilds it with parcelableCreator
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
        if (membersLower == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the items. A list of three gives 1, 3, then three full
            // members, each with its own nested list. An empty list gives 1, 0 and is read back as
            // an empty list.
            dest.writeInt(membersLower.size)
            for (member in membersLower) {
                member.writeToParcel(dest, flags)
            }
        }
        if (userFamilyChild == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userFamilyChild.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NextGenMemberFamily> {
        override fun createFromParcel(parcel: Parcel): NextGenMemberFamily {
            // The reads rely on left-to-right argument evaluation to match the write order. A
            // boolean int other than 0 reads as true.
            return NextGenMemberFamily(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<SmallGroupMemberRole2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NextGen.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<NextGenMemberFamily>(size)
                    // Reads exactly the written count of nested members, and each one consumes all
                    // its own fields before the next starts.
                    repeat(size) {
                        list.add(NextGenMemberFamily.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() != 0) UserFamilyChild.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<NextGenMemberFamily?> {
            return arrayOfNulls(size)
        }
    }
}
