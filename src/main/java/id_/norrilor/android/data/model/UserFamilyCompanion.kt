/*
 * Holds one companion record (id, email, full name, phone, linked user and document), mapped from
 * JSON by Gson and passed as a Parcelable. writeToParcel writes the fields in declaration order,
 * with a 0/1 int flag before the id, user and document so that null can be told apart.
 * CREATOR.createFromParcel reads them back in that same order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Document
import app.model.SmallGroupUser

data class UserFamilyCompanion (
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("fullname")
        val fullname: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("user")
        val user: SmallGroupUser? = null,
        @SerializedName("document")
        val document: Document? = null
): Parcelable {
    /**
     * With a user but no document, the parcel ends with 1, the user's own bytes, then a lone 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(email)
        dest.writeString(fullname)
        dest.writeString(phone)
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFamilyCompanion> {
        override fun createFromParcel(parcel: Parcel): UserFamilyCompanion {
            val id = if(parcel.readInt() == 0) null else parcel.readInt()
            val email = parcel.readString()
            val fullname = parcel.readString()
            val phone = parcel.readString()
            // user and document are read flag first, so each creator is called only when its flag
            // was nonzero.
            val user = if(parcel.readInt() == 0) null else SmallGroupUser.createFromParcel(parcel)
            val document = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            return UserFamilyCompanion(
                    id,
                    email,
                    fullname,
                    phone,
                    user,
                    document
            )
        }

        override fun newArray(size: Int): Array<UserFamilyCompanion?> {
            return arrayOfNulls(size)
        }
    }
}
