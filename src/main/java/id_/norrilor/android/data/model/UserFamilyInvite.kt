/*
 * Carries one invite record that Gson maps from the JSON keys named in the annotations, and lets
 * it travel inside an Android Parcel. writeToParcel lays out id, type, email, status and user in
 * that order, and CREATOR.createFromParcel must read them back in exactly that sequence, because a
 * Parcel stores no field names.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserFamilyInvite(
        @SerializedName("id")
        var id : Int? = null,
        @SerializedName("type")
        var type : String? = null,
        @SerializedName("email")
        var email : String? = null,
        @SerializedName("status")
        var status : String? = null,
        @SerializedName("user")
        var user : UserFamilySpouse? = null
) : Parcelable {
        companion object {
                @JvmField val CREATOR: Parcelable.Creator<UserFamilyInvite> = object : Parcelable.Creator<UserFamilyInvite> {
                        // Argument order mirrors writeToParcel: the first readInt is the flag, and
                        // only a nonzero flag triggers a second readInt for id, so an invite with
                        // id 7 reads 1 and then 7.
                        override fun createFromParcel(source : Parcel) : UserFamilyInvite = UserFamilyInvite(
                                if (source.readInt() == 0) null else source.readInt(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                if (source.readInt() == 0) null else UserFamilySpouse.CREATOR.createFromParcel(source)
                        )
        
                        override fun newArray(size : Int) : Array<UserFamilyInvite?> = arrayOfNulls(size)
                }
        }
        
        override fun describeContents() : Int = 0
        
        // Nullable values are preceded by a 0/1 presence flag
        override fun writeToParcel(dest : Parcel, flags : Int) {
                if (id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(id!!)
                }
                // The three strings need no flag because writeString and readString already carry
                // a null.
                dest.writeString(type)
                dest.writeString(email)
                dest.writeString(status)
                if (user == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        user?.writeToParcel(dest, flags)
                }
        }
}
