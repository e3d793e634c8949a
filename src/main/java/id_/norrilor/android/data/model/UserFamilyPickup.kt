/*
 * Describes a family with the ids of two linked users, a marriage date, a child count, two
 * SmallGroupUser entries, a spouse invite, and lists of child invites and children, all mapped
 * from JSON by Gson, and packs it into an Android Parcel. writeToParcel emits the ten fields in
 * declaration order, and CREATOR.createFromParcel consumes them in that order, handing nested
 * objects to the CREATOR of their own type. Because the Parcel stores only raw values, adding,
 * removing or reordering a field in one method without the other misaligns every field read after
 * it.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupUser
import java.util.Date
import com.google.gson.annotations.SerializedName

data class UserFamilyPickup(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("user_id")
        var userId : Int? = null,
        @SerializedName("user2_id")
        var user2Id : Int? = null,
        @SerializedName("marriage_at")
        var marriageAt: Date? = null,
        @SerializedName("userfamilychilds_count")
        var userFamilyChildsCount : Int? = null,
        @SerializedName("user")
        var maleSpouse: SmallGroupUser? = null,
        @SerializedName("user2")
        var femaleSpouse: SmallGroupUser? = null,
        @SerializedName("userfamilyinvite_spouse")
        var userFamilyInviteSpouse: UserFamilyInvite? = null,
        @SerializedName("userfamilyinvite_childs")
        var userFamilyInviteChilds: ArrayList<UserFamilyInvite>? = null,
        @SerializedName("userfamilychilds")
        var userFamilyChilds: ArrayList<UserFamilyChild>? = null
): Parcelable {
        companion object {
                @JvmField val CREATOR: Parcelable.Creator<UserFamilyPickup> = object : Parcelable.Creator<UserFamilyPickup> {
                        override fun createFromParcel(source: Parcel): UserFamilyPickup {
                                // Each nullable Int reads a flag and then reads the value only if
                                // the flag is nonzero; for example, a userId of 42 is stored as 1,
                                // 42, while a null userId is stored as 0 alone.
                                return UserFamilyPickup(
                                    source.readInt().let { if (it == 0) null else source.readInt() } ,
                                    source.readInt().let { if (it == 0) null else source.readInt() } ,
                                    source.readInt().let { if (it == 0) null else source.readInt() } ,
                                    source.readSerializable() as Date?,
                                    source.readInt().let { if (it == 0) null else source.readInt() },
                                    source.readInt().let { if (it == 0) null else SmallGroupUser.CREATOR.createFromParcel(source) },
                                    source.readInt().let { if (it == 0) null else SmallGroupUser.CREATOR.createFromParcel(source) },
                                    source.readInt().let { if (it == 0) null else UserFamilyInvite.CREATOR.createFromParcel(source) },
                                    source.readInt().let { if (it == 0) null else source.readInt().let { size ->
                                            ArrayList<UserFamilyInvite>(size).also { target ->
                                                    repeat(size) { target.add(UserFamilyInvite.CREATOR.createFromParcel(source)) } } } },
                                    source.readInt().let { if (it == 0) null else source.readInt().let { size ->
                                            ArrayList<UserFamilyChild>(size).also { target ->
                                                    repeat(size) { target.add(UserFamilyChild.CREATOR.createFromParcel(source)) } } } }
                                )
                        }
                        
                        override fun newArray(size : Int): Array<UserFamilyPickup?> = arrayOfNulls(size)
                }
        }
        
        override fun describeContents(): Int = 0
        
        // Nullable values are preceded by a 0/1 presence flag; lists are written as size followed by each element
        override fun writeToParcel(dest: Parcel, flags: Int)
        {
                if (id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(id!!)
                }
                if (userId == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(userId!!)
                }
                if (user2Id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(user2Id!!)
                }
                // The date is written between user2Id and userFamilyChildsCount, matching where
                // createFromParcel reads the serialized date.
                dest.writeSerializable(marriageAt)
                if (userFamilyChildsCount == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(userFamilyChildsCount!!)
                }
                if (maleSpouse == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        maleSpouse?.writeToParcel(dest, flags)
                }
                if (femaleSpouse == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        femaleSpouse?.writeToParcel(dest, flags)
                }
                if (userFamilyInviteSpouse == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        userFamilyInviteSpouse?.writeToParcel(dest, flags)
                }
                // A null list writes only 0, whereas an empty list writes 1 and then 0, so null
                // and empty stay distinct after a round trip.
                if (userFamilyInviteChilds == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        // Inside this branch the list is nonnull, so let always runs; a list of
                        // two invites writes 1, 2, and then both invites back to back.
                        userFamilyInviteChilds?.let { list ->
                                dest.writeInt(list.size)
                                list.forEach { it.writeToParcel(dest, flags) }
                        }
                }
                if (userFamilyChilds == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        // This uses the same layout as the invite list above, with each child
                        // written by its own writeToParcel.
                        userFamilyChilds?.let { list ->
                                dest.writeInt(list.size)
                                list.forEach { it.writeToParcel(dest, flags) }
                        }
                }
        }
}
