/*
 * Holds one family record mapped from JSON by Gson through the SerializedName keys, and flattens
 * it into an Android Parcel and back. A Parcel has no field names, so writeToParcel and
 * Creator.createFromParcel must walk the ten fields in the same order. Every nullable field except
 * the Date carries an int marker before its value. Spouses, invites and children are written by
 * their own writeToParcel and read back through their CREATOR, so those formats must line up too.
 * equals, hashCode and toString cover all ten constructor fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class UserFamily(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("user2_id")
        val user2Id: Int?,
        @SerializedName("marriage_at")
        val marriageAt: Date?,
        @SerializedName("userfamilychilds_count")
        val userFamilyChildsCount: Int?,
        @SerializedName("user")
        val maleSpouse: UserFamilySpouse?,
        @SerializedName("user2")
        val femaleSpouse: UserFamilySpouse?,
        @SerializedName("userfamilyinvite_spouse")
        val userFamilyInviteSpouse: UserFamilyInvite?,
        @SerializedName("userfamilyinvite_childs")
        val userFamilyInviteChilds: ArrayList<UserFamilyInvite>?,
        @SerializedName("userfamilychilds")
        val userFamilyChilds: ArrayList<UserFamilyChild>?
) : Parcelable {
    /** The names the own-profile screen reads these under. */
    val female: UserFamilySpouse? get() = femaleSpouse
    val male: UserFamilySpouse? get() = maleSpouse
    val invite: UserFamilyInvite? get() = userFamilyInviteSpouse
    val marriedAt: Date? get() = marriageAt
    /**
     * father and mother return the same objects as male and female, and they hold no state of
     * their own.
     */
    val father: UserFamilySpouse? get() = maleSpouse
    val mother: UserFamilySpouse? get() = femaleSpouse

    /** The number of children in the family, in call form. */
    fun getChildCount(): Int? = userFamilyChildsCount


    /**
     * Builds an instance with every field null; writing it gives nine zero markers plus a null
     * Date in the serializable slot.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    /**
     * Returns 0 because the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all ten constructor fields with ==, so nested spouses, invites and list elements
     * must define equality by content for two families to match; the ArrayList fields compare
     * element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFamily) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (user2Id != other.user2Id) return false
        if (marriageAt != other.marriageAt) return false
        if (userFamilyChildsCount != other.userFamilyChildsCount) return false
        if (maleSpouse != other.maleSpouse) return false
        if (femaleSpouse != other.femaleSpouse) return false
        if (userFamilyInviteSpouse != other.userFamilyInviteSpouse) return false
        if (userFamilyInviteChilds != other.userFamilyInviteChilds) return false
        if (userFamilyChilds != other.userFamilyChilds) return false

        return true
    }

    /**
     * Folds the same ten fields that equals checks with the usual 31 multiplier, using 0 for null,
     * so equal objects hash alike; for example, id 1 with every other field null gives 1
     * multiplied by 31 nine times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (user2Id?.hashCode() ?: 0)
        result = 31 * result + (marriageAt?.hashCode() ?: 0)
        result = 31 * result + (userFamilyChildsCount?.hashCode() ?: 0)
        result = 31 * result + (maleSpouse?.hashCode() ?: 0)
        result = 31 * result + (femaleSpouse?.hashCode() ?: 0)
        result = 31 * result + (userFamilyInviteSpouse?.hashCode() ?: 0)
        result = 31 * result + (userFamilyInviteChilds?.hashCode() ?: 0)
        result = 31 * result + (userFamilyChilds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFamily(id=$id, userId=$userId, user2Id=$user2Id, marriageAt=$marriageAt, userFamilyChildsCount=$userFamilyChildsCount, maleSpouse=$maleSpouse, femaleSpouse=$femaleSpouse, userFamilyInviteSpouse=$userFamilyInviteSpouse, userFamilyInviteChilds=$userFamilyInviteChilds, userFamilyChilds=$userFamilyChilds)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        if (userId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(userId) }
        if (user2Id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(user2Id) }
        // The Date has no marker because writeSerializable records null itself, and
        // readSerializable in Creator returns null in that case.
        dest.writeSerializable(marriageAt)
        if (userFamilyChildsCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(userFamilyChildsCount) }
        if (maleSpouse == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            maleSpouse.writeToParcel(dest, flags)
        }
        if (femaleSpouse == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            femaleSpouse.writeToParcel(dest, flags)
        }
        if (userFamilyInviteSpouse == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            userFamilyInviteSpouse.writeToParcel(dest, flags)
        }
        // A list is written as marker, size, then each element, so a two-item list gives 1, 2,
        // item, item; an empty list gives 1, 0 and reads back as an empty list rather than null.
        if (userFamilyInviteChilds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userFamilyInviteChilds.size)
            for (invite in userFamilyInviteChilds) invite.writeToParcel(dest, flags)
        }
        if (userFamilyChilds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userFamilyChilds.size)
            for (child in userFamilyChilds) child.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Android looks up the creator through a static CREATOR field, and JvmField exposes this
         * one as a plain Java field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserFamily> = Creator()
    }

    class Creator : Parcelable.Creator<UserFamily> {
        override fun createFromParcel(parcel: Parcel): UserFamily {
            // Each read takes the marker first: 0 yields null, and any other value means the next
            // int is the stored value, mirroring the writes in writeToParcel.
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val user2Id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val marriageAt = parcel.readSerializable() as Date?
            val userFamilyChildsCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val maleSpouse: UserFamilySpouse? = if (parcel.readInt() == 0) null else UserFamilySpouse.CREATOR.createFromParcel(parcel)
            val femaleSpouse: UserFamilySpouse? = if (parcel.readInt() == 0) null else UserFamilySpouse.CREATOR.createFromParcel(parcel)
            val userFamilyInviteSpouse = if (parcel.readInt() == 0) null else UserFamilyInvite.CREATOR.createFromParcel(parcel)
            // The size is read before the elements so the loop knows how many nested objects to
            // take from the parcel; it also presizes the list.
            val userFamilyInviteChilds: ArrayList<UserFamilyInvite>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<UserFamilyInvite>(size)
                for (index in 0 until size) list.add(UserFamilyInvite.CREATOR.createFromParcel(parcel))
                list
            }
            val userFamilyChilds: ArrayList<UserFamilyChild>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<UserFamilyChild>(size)
                for (index in 0 until size) list.add(UserFamilyChild.CREATOR.createFromParcel(parcel))
                list
            }
            return UserFamily(id, userId, user2Id, marriageAt, userFamilyChildsCount, maleSpouse, femaleSpouse, userFamilyInviteSpouse, userFamilyInviteChilds, userFamilyChilds)
        }

        /**
         * Supplies an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserFamily?> = arrayOfNulls(size)
    }
}
