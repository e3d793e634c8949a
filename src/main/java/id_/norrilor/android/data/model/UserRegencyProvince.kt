/*
 * Models a province that may list its regencies, read from JSON via Gson names and parceled for
 * Android. The Parcel constructor reads exactly what writeToParcel writes, in the same order. That
 * is the id flag and value, the name, then a list flag, the list size and each regency's own
 * parceled form. Each regency written here may itself carry a province with its own list, so the
 * layout nests.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRegencyProvince(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("regencies") var regencies: ArrayList<UserRegency>?,
) : Parcelable {
    constructor() : this(null, null, null)

    // Nullable values are preceded by a presence flag (0 = null, 1 = present); the list also carries its size
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        regencies = if (parcel.readInt() != 0) {
            // The size is read first so the list is presized and the loop consumes exactly that
            // many regency records. An empty list gives size 0 and no records, which differs from
            // a null list, written as flag 0 alone.
            val size = parcel.readInt()
            val list = ArrayList<UserRegency>(size)
            repeat(size) {
                list.add(UserRegency.CREATOR.createFromParcel(parcel))
            }
            list
        } else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(this.name)
        val regencies = this.regencies
        if (regencies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regencies.size)
            for (regency in regencies) {
                regency.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRegencyProvince> {
            override fun createFromParcel(parcel: Parcel): UserRegencyProvince {
                return UserRegencyProvince(parcel)
            }

            override fun newArray(size: Int): Array<UserRegencyProvince?> {
                return Array(size) { null }
            }
        }
    }
}
