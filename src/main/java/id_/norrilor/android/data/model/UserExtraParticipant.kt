/*
 * Links a participant's id, name and email with an optional SmallGroupUser, maps JSON keys through
 * Gson's SerializedName, and carries the whole object across Android components as a Parcelable.
 * The id and string fields are written first, then the nested user behind a presence flag, and
 * createFromParcel must read them back in that exact sequence.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.SmallGroupUser

data class UserExtraParticipant @JvmOverloads constructor(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("useremail")
    val userEmail: String? = null,
    @SerializedName("extrauser")
    val extraUser: SmallGroupUser? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable value follows
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(userName)
        dest.writeString(userEmail)
        val extraUser = this.extraUser
        if (extraUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested user's fields follow the flag directly in this parcel and are read back
            // by SmallGroupUser.CREATOR.
            extraUser.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserExtraParticipant> {
        override fun createFromParcel(parcel: Parcel): UserExtraParticipant {
            // A nonzero value for the final flag starts the nested read, while a 0 leaves
            // extraUser null.
            return UserExtraParticipant(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SmallGroupUser.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UserExtraParticipant?> {
            return arrayOfNulls(size)
        }
    }

}
