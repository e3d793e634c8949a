/*
 * Links a role to an optional church under an id, parsed from JSON with Gson and parceled for
 * Android. Only role is public; the id and church stay private.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRole2(
    @SerializedName("id") private val id: Int,
    @SerializedName("church") private val church: UserChurch?,
    @SerializedName("role") val role: Role,
) : Parcelable {
    /**
     * Mirrors writeToParcel: the id, then a presence flag that selects whether a church record
     * follows, then the role record. The role record carries no flag and so is never null here.
     */
    private constructor(parcel: Parcel): this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else UserChurch.CREATOR.createFromParcel(parcel),
        Role.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (church == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            church.writeToParcel(dest, flags)
        }
        role.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRole2> {
            override fun createFromParcel(parcel: Parcel): UserRole2 {
                return UserRole2(parcel)
            }

            override fun newArray(size: Int): Array<UserRole2?> {
                return Array(size) { null }
            }
        }
    }
}
