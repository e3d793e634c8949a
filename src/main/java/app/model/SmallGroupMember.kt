package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One membership of a user in a small group: the role, whether the member is in the core team,
 * and up to two users (a couple shares one membership). The parcel holds the fields in
 * constructor order, each nullable object behind its own presence flag.
 */
data class SmallGroupMember(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("iscoreteam")
    @get:JvmName("getIsCoreTeam")
    val coreTeam: Boolean? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("smallgroupmemberrole")
    val smallGroupMemberRole: SmallGroupMemberRole? = null,
    @SerializedName("smallgroups")
    val smallGroups: SmallGroup? = null,
    @SerializedName("smallgroup")
    val smallGroup: SmallGroup? = null,
    @SerializedName("user")
    val user: SmallGroupUser? = null,
    @SerializedName("user2")
    val user2: SmallGroupUser? = null
) : Parcelable {
    /** When the membership began (the history's "since" year), and the group the member leads. */
    val joinDate: Date? get() = createdAt
    val leaderSmallGroup: SmallGroup? get() = smallGroups
    /** The groups the join-request rows list: this member's group, when there is one. */
    val smallGroups2: List<SmallGroup>? get() = listOfNotNull(smallGroup)

    /** The same membership with other users (the group screen lists each partner of a couple on their own). */
    fun copy(_user: SmallGroupUser?, _user2: SmallGroupUser?): SmallGroupMember = copy(user = _user, user2 = _user2)


    val isCoreTeam: Boolean? get() = coreTeam

    /**
     * The same membership built with the flag named as the leader cards name it (the flag comes
     * first here only to keep this constructor apart from the primary one).
     */
    constructor(
        isCoreTeam: Boolean?,
        id: Int? = null,
        createdAt: Date? = null,
        smallGroupMemberRole: SmallGroupMemberRole? = null,
        smallGroups: SmallGroup? = null,
        smallGroup: SmallGroup? = null,
        user: SmallGroupUser? = null,
        user2: SmallGroupUser? = null
    ) : this(id, isCoreTeam, createdAt, smallGroupMemberRole, smallGroups, smallGroup, user, user2)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (coreTeam == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (coreTeam) 1 else 0) }
        dest.writeSerializable(createdAt)
        if (smallGroupMemberRole == null) dest.writeInt(0) else { dest.writeInt(1); smallGroupMemberRole.writeToParcel(dest, flags) }
        if (smallGroups == null) dest.writeInt(0) else { dest.writeInt(1); smallGroups.writeToParcel(dest, flags) }
        if (smallGroup == null) dest.writeInt(0) else { dest.writeInt(1); smallGroup.writeToParcel(dest, flags) }
        if (user == null) dest.writeInt(0) else { dest.writeInt(1); user.writeToParcel(dest, flags) }
        if (user2 == null) dest.writeInt(0) else { dest.writeInt(1); user2.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupMember> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMember = SmallGroupMember(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else SmallGroupMemberRole.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SmallGroup.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SmallGroup.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SmallGroupMember?> = arrayOfNulls(size)
    }
}
