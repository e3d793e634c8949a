/*
 * Holds the leader entry nested in SmallGroupAnomaly: two user ids with their user objects and a
 * member role, filled by Gson from the keys in @SerializedName and passed between components in a
 * Parcel. The Parcel constructor reads back exactly what writeToParcel writes, in the same order.
 * The role and both users are written inline by their own writeToParcel and read by their CREATOR
 * objects. If SmallGroupMemberRole or SmallGroupUser reads a different amount than it writes,
 * every later field here is misread.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupMemberRole
import app.model.SmallGroupUser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so Gson or the empty constructor can leave any of them unset.
 */
data class SmallGroupAnomalyLeader(
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("user2_id") val user2Id: Int? = null,
        @SerializedName("smallgroupmemberrole") val smallGroupMemberRole: SmallGroupMemberRole? = null,
        @SerializedName("user") val user: SmallGroupUser? = null,
        @SerializedName("user2") val user2: SmallGroupUser? = null

) : Parcelable {
    /**
     * Required static CREATOR for Parcelable; it also serves SmallGroupAnomaly when that class
     * reads its nested leader.
     */
    companion object CREATOR : Parcelable.Creator<SmallGroupAnomalyLeader> {
        override fun createFromParcel(parcel: Parcel): SmallGroupAnomalyLeader {
            return SmallGroupAnomalyLeader(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupAnomalyLeader?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else SmallGroupMemberRole.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else SmallGroupUser.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else SmallGroupUser.CREATOR.createFromParcel(parcel)
    )

    /**
     * Builds an all-null leader, which also gives Gson a no-argument constructor to create the
     * object through.
     */
    constructor() : this(null, null, null, null, null)

    /**
     * Each field writes a flag of 1 and then its value, or a lone 0; with userId = 4 and
     * everything else null, the parcel gets 1, 4, 0, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (userId) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(userId)
            }

            else -> dest.writeInt(0)
        }
        when (user2Id) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(user2Id)
            }

            else -> dest.writeInt(0)
        }
        when (smallGroupMemberRole) {
            is SmallGroupMemberRole -> {
                dest.writeInt(1)
                smallGroupMemberRole.writeToParcel(dest, flags)
            }

            else -> dest.writeInt(0)
        }
        when (user) {
            is SmallGroupUser -> {
                dest.writeInt(1)
                user.writeToParcel(dest, flags)
            }

            else -> dest.writeInt(0)
        }
        when (user2) {
            is SmallGroupUser -> {
                dest.writeInt(1)
                user2.writeToParcel(dest, flags)
            }

            else -> dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested role and users are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallGroupAnomalyLeader) return false

        if (userId != other.userId) return false
        if (user2Id != other.user2Id) return false
        if (smallGroupMemberRole != other.smallGroupMemberRole) return false
        if (user != other.user) return false
        if (user2 != other.user2) return false

        return true
    }

    /**
     * Null counts as 0. For example, userId = 3 and user2Id = 5 with the rest null gives 3, then
     * 31·3+5 = 98, then 3038, 94178 and finally 2919518.
     */
    override fun hashCode(): Int {
        var result = userId ?: 0
        result = 31 * result + (user2Id ?: 0)
        result = 31 * result + (smallGroupMemberRole?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (user2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SmallGroupAnomalyLeader(userId=$userId, user2Id=$user2Id, smallGroupMemberRole=$smallGroupMemberRole, user=$user, user2=$user2)"
    }
}
