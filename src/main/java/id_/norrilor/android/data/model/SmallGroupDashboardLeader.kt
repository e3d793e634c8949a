/*
 * Holds up to two leaders for a dashboard entry, each as an id and a SmallGroupUser, filled by
 * Gson and passed as a Parcelable. Each of the four fields is written with a leading int flag, 0
 * for null and 1 when a value follows. createFromParcel reads the fields back in the same order:
 * userId, user2Id, user, user2.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupUser
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupDashboardLeader(
    @SerializedName("user_id")
    private val userId: Int?,
    @SerializedName("user2_id")
    private val user2Id: Int?,
    @SerializedName("user")
    val user: SmallGroupUser?,
    @SerializedName("user2")
    val user2: SmallGroupUser?
) : Parcelable {
    /**
     * Every field starts null, so writing this instance to a parcel yields four zero ints.
     */
    constructor() : this(null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            if (userId == null) writeInt(0) else { writeInt(1); writeInt(userId) }
            if (user2Id == null) writeInt(0) else { writeInt(1); writeInt(user2Id) }
            // A present user's fields are written inline after its flag, so SmallGroupUser.CREATOR
            // must consume exactly what SmallGroupUser.writeToParcel wrote.
            if (user == null) writeInt(0) else { writeInt(1); user.writeToParcel(dest, flags) }
            if (user2 == null) writeInt(0) else { writeInt(1); user2.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupDashboardLeader> {
        override fun createFromParcel(source: Parcel): SmallGroupDashboardLeader {
            return SmallGroupDashboardLeader(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<SmallGroupDashboardLeader?> {
            return arrayOfNulls(size)
        }

    }
}
