/*
 * Pairs an optional user with an optional child record, mapped from the JSON keys user and
 * userfamilychild, and flattens both into an Android Parcel. writeToParcel emits a flag and then
 * the nested object for each field, and CREATOR reads them in that same order, handing each nested
 * body to the matching CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserFamilyMember(
        @SerializedName("user")
        val user: UserOnsite? = null,
        @SerializedName("userfamilychild")
        val userFamilyChild: UserFamilyChildOnsite? = null
): Parcelable {
        companion object {
                @JvmField val CREATOR: Parcelable.Creator<UserFamilyMember> = object : Parcelable.Creator<UserFamilyMember> {
                        // Each flag must be read before calling a nested CREATOR; a zero flag
                        // means nothing more was written for that field, so reading it as an
                        // object would shift every later value.
                        override fun createFromParcel(source : Parcel) : UserFamilyMember = UserFamilyMember(
                                if (source.readInt() == 0) null else UserOnsite.CREATOR.createFromParcel(source),
                                if (source.readInt() == 0) null else UserFamilyChildOnsite.CREATOR.createFromParcel(source)
                        )
        
                        override fun newArray(size : Int) : Array<UserFamilyMember?> = arrayOfNulls(size)
                }
        }
        
        override fun describeContents() : Int = 0
        
        // Nullable values are preceded by a 0/1 presence flag
        override fun writeToParcel(dest : Parcel, flags : Int) {
                if (user == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        user.writeToParcel(dest, flags)
                }
                if (userFamilyChild == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        userFamilyChild.writeToParcel(dest, flags)
                }
        }
}
