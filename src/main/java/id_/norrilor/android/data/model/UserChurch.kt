/*
 * Describes a church record that Gson parses from JSON through SerializedName keys and that is
 * handed between Android components as a Parcelable. writeToParcel lays out a flag-guarded id,
 * seven strings, a flag-guarded Boolean and a final string, and createFromParcel reads that
 * sequence back in the same order. Since the parcel holds no field names, reordering only one side
 * makes every later value land in the wrong property.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserChurch @JvmOverloads constructor(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var regencies: String? = null,

    @SerializedName("appname")
    var appName: String? = null,

    @SerializedName("appisactive")
    var isActive: String? = null,

    @SerializedName("contactperson")
    var contactPerson: String? = null,

    @SerializedName("officeemail")
    var officeEmail: String? = null,

    @SerializedName("supportemail")
    var supportEmail: String? = null,

    @SerializedName("isuserfamilychildlocked")
    var isUserFamilyChildLocked: Boolean? = null,

    @SerializedName("userfamilychildlockedmessage")
    var userFamilyChildLockedMessage: String? = null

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
        dest.writeString(name)
        dest.writeString(regencies)
        dest.writeString(appName)
        dest.writeString(isActive)
        dest.writeString(contactPerson)
        dest.writeString(officeEmail)
        dest.writeString(supportEmail)
        val isUserFamilyChildLocked = this.isUserFamilyChildLocked
        if (isUserFamilyChildLocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Parcel has no nullable Boolean here, so the value becomes an int after its flag:
            // true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            dest.writeInt(if (isUserFamilyChildLocked) 1 else 0)
        }
        dest.writeString(userFamilyChildLockedMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserChurch> {
        override fun createFromParcel(parcel: Parcel): UserChurch {
            // The ninth argument reverses that encoding: a flag of 0 gives null, and otherwise any
            // nonzero int gives true, so the pair 1, 0 reads back as false.
            return UserChurch(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserChurch?> {
            return arrayOfNulls(size)
        }
    }


}
