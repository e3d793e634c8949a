/*
 * Holds one child of a family as mapped from JSON by Gson, and flattens it into an Android Parcel
 * and back. writeToParcel and Creator.createFromParcel must keep the same ten-field order. The
 * strings and the Date are written directly, while the id and each nested object take an int
 * marker first. A child can carry its UserFamily, whose own children list is written the same way,
 * so the parcel formats of the two classes depend on each other.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Document
import app.model.SmallGroupUser
import java.util.Date

class UserFamilyChild(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("birthday")
        val birthday: Date?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("category")
        private val category: String?,
        @SerializedName("churchagegrade")
        val churchAgeGrade: ChurchAgeGrade?,
        @SerializedName("churchage")
        val churchAge: ChurchAge?,
        @SerializedName("user")
        val user: SmallGroupUser?,
        @SerializedName("userfamily")
        val userFamily: UserFamily?,
        @SerializedName("document")
        val document: Document?
) : Parcelable {
    /** The names the member detail reads these under. */
    val birthDate: Date? get() = birthday
    val family: UserFamily? get() = userFamily


    /**
     * The default instance has empty strings for name, gender and category and null everywhere
     * else, so it is not equal to one built with nulls in those three slots.
     */
    constructor() : this(null, "", null, "", "", null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * category is private but still takes part in equality, hashing and the parcel, so two
     * children that differ only in category are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFamilyChild) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (birthday != other.birthday) return false
        if (gender != other.gender) return false
        if (category != other.category) return false
        if (churchAgeGrade != other.churchAgeGrade) return false
        if (churchAge != other.churchAge) return false
        if (user != other.user) return false
        if (userFamily != other.userFamily) return false
        if (document != other.document) return false

        return true
    }

    /**
     * Combines the fields in the order equals checks them, with 0 standing for null; for example,
     * name "a" with all else null gives 97 multiplied by 31 eight times, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (churchAgeGrade?.hashCode() ?: 0)
        result = 31 * result + (churchAge?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (userFamily?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFamilyChild(id=$id, name=$name, birthday=$birthday, gender=$gender, category=$category, churchAgeGrade=$churchAgeGrade, churchAge=$churchAge, user=$user, userFamily=$userFamily, document=$document)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable object is preceded by a marker: 0 for null, 1 for present
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
        // writeString records null without a marker and readString returns it, so name, gender and
        // category come back as null when they went in as null.
        dest.writeString(name)
        dest.writeSerializable(birthday)
        dest.writeString(gender)
        dest.writeString(category)
        if (churchAgeGrade == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            churchAgeGrade.writeToParcel(dest, flags)
        }
        if (churchAge == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            churchAge.writeToParcel(dest, flags)
        }
        if (user == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (userFamily == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested family writes its full content here, including its own children, so the
            // parcel grows with how deeply families and children nest.
            userFamily.writeToParcel(dest, flags)
        }
        if (document == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFamilyChild> = Creator()
    }

    class Creator : Parcelable.Creator<UserFamilyChild> {
        override fun createFromParcel(parcel: Parcel): UserFamilyChild {
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Strings are read in the order they were written: name first, then gender and
            // category after the Date.
            val name = parcel.readString()
            val birthday = parcel.readSerializable() as Date?
            val gender: String? = parcel.readString()
            val category = parcel.readString()
            // parcelableCreator looks up the CREATOR of the named Parcelable class, so
            // ChurchAgeGrade and ChurchAge must read back exactly the bytes their writeToParcel
            // wrote above.
            val churchageGrade: ChurchAgeGrade? = if (parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel)
            val churchage: ChurchAge? = if (parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel)
            val user: SmallGroupUser? = if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel)
            val userFamily = if (parcel.readInt() == 0) null else UserFamily.CREATOR.createFromParcel(parcel)
            val document: Document? = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            return UserFamilyChild(id, name, birthday, gender, category, churchageGrade, churchage, user, userFamily, document)
        }

        /**
         * Returns an empty array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<UserFamilyChild?> = arrayOfNulls(size)
    }


}
