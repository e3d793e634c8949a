/*
 * Groups inbox categories under a named heading with display switches and an unread count, decoded
 * from JSON by Gson and passed between Android components as a Parcelable. writeToParcel emits the
 * id, the name, three Booleans, the count and the category list in that order, and CREATOR reads
 * them back in exactly that order. Adding or reordering a field in one method but not the other
 * shifts every later read. Each nested category is written with UserInboxCategory.writeToParcel
 * and rebuilt with its CREATOR, so the group's parcel format includes that class's format.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInboxCategoryGroup(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("iscategorynameshown") val isCategoryNameShown: Boolean? = null,
    @SerializedName("isfilterenabled") val isFilterEnabled: Boolean? = null,
    @SerializedName("ispushnotifcampaign") val isPushNotifCampaign: Boolean? = null,
    @SerializedName("unread_count") val unreadCount: Int? = null,
    @SerializedName("userinboxcategories") val userInboxCategories: ArrayList<UserInboxCategory>? = null
) : Parcelable {

    // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (isCategoryNameShown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCategoryNameShown) 1 else 0)
        }
        if (isFilterEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFilterEnabled) 1 else 0)
        }
        if (isPushNotifCampaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPushNotifCampaign) 1 else 0)
        }
        if (unreadCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag keeps null apart from zero: a null count writes 0, a count of 0 writes 1,
            // 0, and a count of 5 writes 1, 5.
            dest.writeInt(unreadCount)
        }
        if (userInboxCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader can pre-size the list and repeat
            // exactly that many reads. An empty list writes 1, 0 and comes back empty, not null.
            dest.writeInt(userInboxCategories.size)
            for (category in userInboxCategories) {
                category.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInboxCategoryGroup> {
        override fun createFromParcel(parcel: Parcel): UserInboxCategoryGroup {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            // Each Boolean read takes the flag and, only when the flag is nonzero, one more int. A
            // null flag takes a single int, which keeps the later fields aligned.
            val isCategoryNameShown = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isFilterEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPushNotifCampaign = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val unreadCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val userInboxCategories = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<UserInboxCategory>(size)
                repeat(size) {
                    list.add(UserInboxCategory.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return UserInboxCategoryGroup(
                id,
                name,
                isCategoryNameShown,
                isFilterEnabled,
                isPushNotifCampaign,
                unreadCount,
                userInboxCategories)
        }

        override fun newArray(size: Int): Array<UserInboxCategoryGroup?> {
            return arrayOfNulls(size)
        }
    }
}
