/*
 * Holds a family record with an id, a marriage date and two SmallGroupUser entries from the JSON
 * keys user and user2, and lets it cross Android component boundaries as a Parcel. writeToParcel
 * writes id, date, maleSpouse and femaleSpouse in that order, and CREATOR reads them back in the
 * same order, so any change to one side has to be made to the other.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SmallGroupUser
import java.util.Date
import com.google.gson.annotations.SerializedName

data class UserFamilyOnsite(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("marriage_at")
        val marriageAt: Date? = null,
        @SerializedName("user")
        val maleSpouse: SmallGroupUser? = null,
        @SerializedName("user2")
        val femaleSpouse: SmallGroupUser? = null
): Parcelable {
        companion object {
                @JvmField val CREATOR: Parcelable.Creator<UserFamilyOnsite> = object : Parcelable.Creator<UserFamilyOnsite> {
                        override fun createFromParcel(source: Parcel): UserFamilyOnsite
                        {
                                return UserFamilyOnsite(
                                        source.readInt().let { if (it == 0) null else source.readInt() },
                                        source.readSerializable() as Date?,
                                        source.readInt().let { if (it == 0) null else SmallGroupUser.CREATOR.createFromParcel(source) },
                                        source.readInt().let { if (it == 0) null else SmallGroupUser.CREATOR.createFromParcel(source) },
                                )
                        }
                        
                        override fun newArray(size : Int): Array<UserFamilyOnsite?> = arrayOfNulls(size)
                }
        }
        
        override fun describeContents(): Int = 0
        
        // Nullable values are preceded by a 0/1 presence flag
        override fun writeToParcel(dest: Parcel, flags: Int)
        {
                if (id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        // No unwrap is needed here because id is a val that was checked against
                        // null just above, so the compiler smart-casts it.
                        dest.writeInt(id)
                }
                dest.writeSerializable(marriageAt)
                if (maleSpouse == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        maleSpouse.writeToParcel(dest, flags)
                }
                if (femaleSpouse == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        femaleSpouse.writeToParcel(dest, flags)
                }
        }
}
