/*
 * Holds a person's optional profile values and moves them between Android components as a
 * Parcelable. writeToParcel emits the fields in a fixed order, and CREATOR rebuilds an instance by
 * reading them back in exactly that order, so any change to a field must be made on both sides.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class User2Couple @JvmOverloads constructor(
    val isUser: Int? = null,

    val name: String? = null,

    val phone: String? = null,

    val gender: String? = null,

    val email: String? = null,

    val birthdate: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable value follows
        val isUser = this.isUser
        if (isUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isUser)
        }
        // Strings need no presence flag because Parcel.writeString records a null by itself.
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(gender)
        dest.writeString(email)
        dest.writeString(birthdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User2Couple> {
        override fun createFromParcel(parcel: Parcel): User2Couple {
            // Kotlin evaluates these arguments left to right, which matches the write order; a
            // flag of 0 gives a null isUser, while a 1 followed by 7 gives 7.
            return User2Couple(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User2Couple?> {
            return arrayOfNulls(size)
        }
    }

}
