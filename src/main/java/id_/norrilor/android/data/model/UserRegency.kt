/*
 * Models a regency with an optional parent province. Gson fills it from JSON by the serialized
 * names, and it is passed between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must use the same field order: id, name, then province. Each nullable
 * field except name sits behind an int presence flag. The province is written inline by its own
 * writeToParcel, and since a province may list regencies, one parcel can hold nested objects.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRegency(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("regencyprovince") var userRegencyProvince: UserRegencyProvince?,
) : Parcelable {
    /** The province, as the own-profile screen reads it. */
    val province: UserRegencyProvince? get() = userRegencyProvince

    /**
     * No-argument form with every field null.
     */
    constructor() : this(null, null, null)

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        userRegencyProvince = if (parcel.readInt() != 0) UserRegencyProvince.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Example: id 5, a name and no province writes int 1, int 5, the string, then int 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(this.name)
        val userRegencyProvince = this.userRegencyProvince
        if (userRegencyProvince == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userRegencyProvince.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRegency> {
            override fun createFromParcel(parcel: Parcel): UserRegency {
                return UserRegency(parcel)
            }

            override fun newArray(size: Int): Array<UserRegency?> {
                return Array(size) { null }
            }
        }
    }


}
