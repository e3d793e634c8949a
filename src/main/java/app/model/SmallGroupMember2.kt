/*
 * Describes one small-group membership: the member's id, core-team status, creation date and role,
 * groups linked under three JSON keys, and two users. Every field is parceled in a fixed order,
 * and each nested model writes its own content after a presence flag. writeToParcel and
 * createFromParcel must therefore change together, and both depend on the parcel layouts of
 * SmallGroup, SmallGroupUser and SmallGroupMemberRole.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SmallGroupMember2(

    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("iscoreteam")
    val isCoreTeam : Boolean? = null,

    @SerializedName("created_at")
    val startDate : Date? = null,

    @SerializedName("smallgroupmemberrole")
    val role: SmallGroupMemberRole? = null,

    @SerializedName("smallgroups2")
    val smallGroups2: ArrayList<SmallGroup>? = null,

    @SerializedName("smallgroups")
    val smallGroups: SmallGroup? = null,

    @SerializedName("smallgroup")
    val smallGroup: SmallGroup? = null,

    @SerializedName("user")
    val user1 : SmallGroupUser? = null,

    @SerializedName("user2")
    val user2 : SmallGroupUser? = null,


    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(id)}
        // The Boolean follows its own flag. On reading, any nonzero value becomes true.
        if(isCoreTeam == null) dest.writeInt(0) else {dest.writeInt(1); dest.writeBoolean(isCoreTeam)}
        // Date is Serializable, so it is written without a presence flag. The reader casts the
        // result back to Date?, which also accepts null.
        dest.writeSerializable(startDate)
        if (role == null) dest.writeInt(0) else {dest.writeInt(1) ; role.writeToParcel(dest,flags)}
        // presence flag, then the size, then each item
        if(smallGroups2 == null) dest.writeInt(0) else {dest.writeInt(1) ; dest.writeInt(smallGroups2.size) ; smallGroups2.forEach {it.writeToParcel(dest, flags)}}
        if(smallGroups == null) dest.writeInt(0) else {dest.writeInt(1) ; smallGroups.writeToParcel(dest,flags)}
        if(smallGroup == null) dest.writeInt(0) else {dest.writeInt(1) ; smallGroup.writeToParcel(dest,flags)}
        if(user1 == null) dest.writeInt(0) else{dest.writeInt(1) ; user1.writeToParcel(dest, flags)}
        if(user2 == null) dest.writeInt(0) else  {dest.writeInt(1) ; user2.writeToParcel(dest, flags)}
    }



    companion object CREATOR : Parcelable.Creator<SmallGroupMember2> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMember2 {
            // An empty smallGroups2 list writes 1 then 0, and the reader rebuilds an empty list,
            // not null. The three SmallGroup fields and the two users are each read after a single
            // flag check.
            return SmallGroupMember2(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if(parcel.readInt() == 0) null else SmallGroupMemberRole.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null  else ArrayList<SmallGroup>().apply { repeat(parcel.readInt()) {add(SmallGroup.CREATOR.createFromParcel(parcel)) } },
                if(parcel.readInt() == 0) null else SmallGroup.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SmallGroup.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SmallGroupMember2?> {
            return arrayOfNulls(size)
        }
    }


}
