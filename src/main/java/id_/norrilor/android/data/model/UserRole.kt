/*
 * Holds one role assignment as served in JSON, with only roleId and nameDisplay public, and
 * parcels it as fixed-order ints and strings.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRole(
    @SerializedName("master_role_id") private val masterRoleId: Int,
    @SerializedName("master_role") private val masterRoleName: String,
    @SerializedName("role_id") val roleId: Int,
    @SerializedName("role_show_as") val nameDisplay: String,
    @SerializedName("access_level") private val accessLevel: Int,
    @SerializedName("role_group") private val roleGroup: String,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: int, string, int, string, int,
     * string. Each string is asserted non-null with !!, matching the non-null constructor types,
     * so a null read throws instead of building an object.
     */
    private constructor(parcel: Parcel): this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(masterRoleId)
        dest.writeString(masterRoleName)
        dest.writeInt(roleId)
        dest.writeString(nameDisplay)
        dest.writeInt(accessLevel)
        dest.writeString(roleGroup)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRole> {
            override fun createFromParcel(parcel: Parcel): UserRole {
                return UserRole(parcel)
            }

            override fun newArray(size: Int): Array<UserRole?> {
                return arrayOfNulls(size)
            }
        }
    }
}
