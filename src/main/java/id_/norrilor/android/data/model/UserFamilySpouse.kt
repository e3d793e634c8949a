/*
 * Holds a spouse's profile as Gson decodes it from JSON, and carries it between Android components
 * as a Parcelable. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. The id and the two member lists each get a presence flag first. Strings go through the
 * parcel's own null-aware string calls, and the date is written as a Serializable. List elements
 * are written and read by SmallGroupMemberUser's own parcel methods, which must themselves stay in
 * step.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import app.model.SmallGroupMemberUser
import com.google.gson.annotations.SerializedName

data class UserFamilySpouse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("email") val email: String? = "",
    @SerializedName("fullname") val fullName: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("phone") val phoneNumber: String? = "",
    @SerializedName("birthdate") val dob: Date? = null,
    @SerializedName("smallgroupmembers_user") val smallGroupMembersUser: ArrayList<SmallGroupMemberUser>? = null,
    @SerializedName("smallgroupmembers_user2") val smallGroupMembersUser2: ArrayList<SmallGroupMemberUser>? = null
) : Parcelable {
    /** The birth date, as the own-profile screen reads it. */
    val birthday: Date? get() = dob
    /**
     * These getter-only aliases have no backing field, so neither Gson nor writeToParcel sees
     * them; only fullName and phoneNumber hold the data.
     */
    val name: String? get() = fullName
    val phone: String? get() = phoneNumber


    // Nullable numbers and lists are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(email)
        dest.writeString(fullName)
        dest.writeString(address)
        dest.writeString(gender)
        dest.writeString(phoneNumber)
        // Date is Serializable, so a null or present date round-trips without a flag, and
        // createFromParcel gets it back with a cast.
        dest.writeSerializable(dob)
        if (smallGroupMembersUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many records to pull. A list of
            // two members becomes 1, 2 and then two member records. An empty list becomes 1, 0 and
            // reads back as an empty list, not null.
            dest.writeInt(smallGroupMembersUser.size)
            for (member in smallGroupMembersUser) {
                member.writeToParcel(dest, flags)
            }
        }
        if (smallGroupMembersUser2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smallGroupMembersUser2.size)
            for (member in smallGroupMembersUser2) {
                member.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFamilySpouse> {
        override fun createFromParcel(parcel: Parcel): UserFamilySpouse {
            // The flag is read before the value: an id of 7 sits in the parcel as 1, 7, and a null
            // id as a lone 0.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val email = parcel.readString()
            val fullName = parcel.readString()
            val address = parcel.readString()
            val gender = parcel.readString()
            val phoneNumber = parcel.readString()
            val dob = parcel.readSerializable() as Date?
            val smallGroupMembersUser = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SmallGroupMemberUser>(size)
                repeat(size) {
                    list.add(SmallGroupMemberUser.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val smallGroupMembersUser2 = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SmallGroupMemberUser>(size)
                repeat(size) {
                    list.add(SmallGroupMemberUser.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return UserFamilySpouse(
                id,
                email,
                fullName,
                address,
                gender,
                phoneNumber,
                dob,
                smallGroupMembersUser,
                smallGroupMembersUser2)
        }

        override fun newArray(size: Int): Array<UserFamilySpouse?> {
            return arrayOfNulls(size)
        }
    }

}
