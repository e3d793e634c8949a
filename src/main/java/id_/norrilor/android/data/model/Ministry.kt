/*
 * Maps a ministry JSON record through Gson's SerializedName keys and passes it between Android
 * components as a hand-coded Parcelable. writeToParcel writes every constructor field in
 * declaration order. Each nullable number, boolean, nested object or list gets an int flag first,
 * 0 for null and 1 for present, while strings and the string list use Parcel's own null-aware
 * calls. The Parcel constructor reads that same sequence back in the same order, and CREATOR hands
 * that constructor to the framework. Nested records, including another Ministry as the master, are
 * written and read by their own parcel code inside this stream.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import app.common.ListItem
import app.model.Document
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Gson or a caller can leave out any key. As a
 * data class, its equals, hashCode and copy cover all constructor properties, the nested lists and
 * records included.
 */
data class Ministry(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("ministrygroup_id")
    val ministryGroupId: Int? = null,
    @SerializedName("church_id")
    val churchId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shortdescription")
    val shortDescription: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("document")
    val document: Document? = null,
    @SerializedName("agemin")
    val ageMin: Int? = null,
    @SerializedName("agemax")
    val ageMax: Int? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("viewtype")
    val viewType: String? = null,
    @SerializedName("joinurl")
    val joinUrl: String? = null,
    @SerializedName("show_eligible")
    val showEligible: Boolean? = null,
    @SerializedName("eligible_status")
    val eligibleStatus: Boolean? = null,
    @SerializedName("eligible_data")
    val eligibleData: ArrayList<String>? = null,
    @SerializedName("ministrymaster")
    val ministryMaster: Ministry? = null,
    @SerializedName("sgmemberroleminlevel")
    val sgMemberRoleMinLevel: Int? = null,
    @SerializedName("ministrymemberrole")
    val ministryMemberRole: MinistryMemberRole? = null,
    @SerializedName("ministrymembers")
    val ministryMembers: ArrayList<MinistryMember2>? = null,
    @SerializedName("ministryrequests")
    val ministryRequests: ArrayList<MinistryRequest>? = null,
    @SerializedName("ministrygroup")
    val ministryGroup: MinistryGroup? = null,
    @SerializedName("ministrysubgroup")
    val ministrySubGroup: MinistrySubGroup? = null,
    @SerializedName("ministryprereqprograms")
    val ministryPreReqPrograms: ArrayList<MinistryPreRequisite>? = null,
    @SerializedName("ministrymemberpositions")
    val ministryMemberPositions: ArrayList<MinistryMemberPosition>? = null,
    @SerializedName("ministrypositions")
    val ministryPositions: ArrayList<MinistryPosition>? = null,
    @SerializedName("campus")
    val ministryCampus: MinistryCampus? = null,
    @SerializedName("user_ministryrequest")
    val userMinistryRequest: MinistryRequest? = null,
    @SerializedName("user_ministryinvite")
    val userMinistryInvite: MinistryRequest? = null,
    @SerializedName("user_ministrymember")
    val userMinistryMember: MinistryMember2? = null
) : Parcelable, ListItem {
    /** The ministry's name under the name the ministry detail reads. */
    val label: String? get() = name

    /** The master ministry under the name the assignment screen reads. */
    val master: Ministry? get() = ministryMaster

    /** The ministry's positions, as the ministry lists read them. */
    val positions: ArrayList<MinistryPosition>? get() = ministryPositions

    // Each nullable value is preceded by a presence flag (0 = null).
    constructor(src: Parcel) : this(
        if (src.readInt() == 0) null else src.readInt(),
        if (src.readInt() == 0) null else src.readInt(),
        if (src.readInt() == 0) null else src.readInt(),
        src.readString(),
        src.readString(),
        src.readString(),
        src.readString(),
        if (src.readInt() == 0) null else Document.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else src.readInt(),
        if (src.readInt() == 0) null else src.readInt(),
        src.readString(),
        src.readString(),
        src.readString(),
        if (src.readInt() == 0) null else src.readInt() != 0,
        if (src.readInt() == 0) null else src.readInt() != 0,
        src.createStringArrayList(),
        if (src.readInt() == 0) null else Ministry.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else src.readInt(),
        if (src.readInt() == 0) null else MinistryMemberRole.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else ArrayList<MinistryMember2>().apply {
            // A list's element count follows its presence flag. An empty list is written as flag 1
            // and count 0, so it comes back as an empty list rather than null.
            var n = src.readInt()
            // Counts down from the written size and reads one record per pass; for a count of 3
            // the body runs three times and n ends at 0.
            while (n != 0) {
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR of
                // MinistryMember2, so these records are read by that class's creator and must
                // match how MinistryMember2 writes itself.
                add(parcelableCreator<MinistryMember2>().createFromParcel(src))
                n--
            }
        },
        if (src.readInt() == 0) null else ArrayList<MinistryRequest>().apply {
            var n = src.readInt()
            while (n != 0) {
                add(MinistryRequest.CREATOR.createFromParcel(src))
                n--
            }
        },
        if (src.readInt() == 0) null else MinistryGroup.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else MinistrySubGroup.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else ArrayList<MinistryPreRequisite>().apply {
            var n = src.readInt()
            while (n != 0) {
                add(MinistryPreRequisite.CREATOR.createFromParcel(src))
                n--
            }
        },
        if (src.readInt() == 0) null else ArrayList<MinistryMemberPosition>().apply {
            var n = src.readInt()
            while (n != 0) {
                add(MinistryMemberPosition.CREATOR.createFromParcel(src))
                n--
            }
        },
        if (src.readInt() == 0) null else ArrayList<MinistryPosition>().apply {
            var n = src.readInt()
            while (n != 0) {
                add(MinistryPosition.CREATOR.createFromParcel(src))
                n--
            }
        },
        if (src.readInt() == 0) null else MinistryCampus.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else MinistryRequest.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else MinistryRequest.CREATOR.createFromParcel(src),
        if (src.readInt() == 0) null else parcelableCreator<MinistryMember2>().createFromParcel(src)
    )

    // The write order here is the wire format. Each step must line up with the argument at the
    // same position in the Parcel constructor, so adding, removing or reordering a field means
    // changing both places together, or every later read lands on the wrong data.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: an id of 42 writes 1 then 42, while a null id writes only 0, and the reader
        // sees that 0 and skips the second read.
        when (id) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(id)
            }
        }
        when (ministryGroupId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ministryGroupId)
            }
        }
        when (churchId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(churchId)
            }
        }
        // Strings carry no separate flag, because Parcel.writeString records null itself and
        // readString returns it, which matches the plain readString calls on the reading side.
        dest.writeString(name)
        dest.writeString(shortDescription)
        dest.writeString(description)
        dest.writeString(status)
        // Nested parcelables are written inline through their own writeToParcel after the flag and
        // read back through their class's CREATOR, so Document's layout becomes part of this
        // record's layout.
        when (document) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                document.writeToParcel(dest, flags)
            }
        }
        when (ageMin) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ageMin)
            }
        }
        when (ageMax) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ageMax)
            }
        }
        dest.writeString(gender)
        dest.writeString(viewType)
        dest.writeString(joinUrl)
        // A present boolean takes two ints: true writes 1, 1 and false writes 1, 0, while null
        // writes a single 0. The reader turns the second int into true when it is nonzero.
        when (showEligible) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (showEligible) 1 else 0)
            }
        }
        when (eligibleStatus) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (eligibleStatus) 1 else 0)
            }
        }
        // writeStringList writes its own count and handles null, so the reader uses
        // createStringArrayList with no extra flag.
        dest.writeStringList(eligibleData)
        // The master is a full Ministry written recursively, with its own master and lists, so a
        // whole chain of masters is stored and then rebuilt through CREATOR.
        when (ministryMaster) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                ministryMaster.writeToParcel(dest, flags)
            }
        }
        when (sgMemberRoleMinLevel) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(sgMemberRoleMinLevel)
            }
        }
        when (ministryMemberRole) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                ministryMemberRole.writeToParcel(dest, flags)
            }
        }
        // Lists are written in three parts: the flag, the size, then each element's own write.
        // Example: two members write 1, 2, then both member records, and the reading loop uses
        // that 2 to know how many records to take.
        when (ministryMembers) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ministryMembers.size)
                ministryMembers.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        when (ministryRequests) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ministryRequests.size)
                ministryRequests.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        when (ministryGroup) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                ministryGroup.writeToParcel(dest, flags)
            }
        }
        when (ministrySubGroup) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                ministrySubGroup.writeToParcel(dest, flags)
            }
        }
        when (ministryPreReqPrograms) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ministryPreReqPrograms.size)
                ministryPreReqPrograms.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        when (ministryMemberPositions) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ministryMemberPositions.size)
                ministryMemberPositions.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        when (ministryPositions) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ministryPositions.size)
                ministryPositions.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        when (ministryCampus) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                ministryCampus.writeToParcel(dest, flags)
            }
        }
        // The request and the invite share the MinistryRequest layout and are told apart only by
        // their position in the stream.
        when (userMinistryRequest) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                userMinistryRequest.writeToParcel(dest, flags)
            }
        }
        when (userMinistryInvite) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                userMinistryInvite.writeToParcel(dest, flags)
            }
        }
        // This last field is also the last one the constructor reads, so any new field must go
        // after it in both methods.
        when (userMinistryMember) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                userMinistryMember.writeToParcel(dest, flags)
            }
        }
    }

    // Returns 0, which flags no special contents, such as file descriptors, in the written data.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ministry> {
            // Delegates to the Parcel constructor, so reading starts at the parcel's current
            // position and consumes exactly what writeToParcel wrote.
            override fun createFromParcel(source: Parcel): Ministry = Ministry(source)

            // Returns an array of the requested size filled with nulls, which the framework fills
            // in when it reads arrays of Ministry.
            override fun newArray(size: Int): Array<Ministry?> = arrayOfNulls(size)
        }
    }
}
