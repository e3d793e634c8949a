/*
 * Carries one child record of a user family, filled by Gson from the JSON keys in each
 * SerializedName and passed between Android components as a Parcelable. writeToParcel writes the
 * properties in declaration order. It puts an int flag before each nullable non-string value: 0
 * for null, or 1 followed by the value. CREATOR.createFromParcel reads that same sequence back in
 * the same order. Nested parcelables are written inline by their own writeToParcel, so a change to
 * field order on one side must be mirrored on the other.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Document
import java.util.Date

data class UserFamilyChildData (
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("birthday")
        var birthday: Date? = null,
        @SerializedName("gender")
        var gender: String? = "",
        @SerializedName("category")
        var category: String? = "",
        @SerializedName("churchagegrade")
        var churchAgeGrade: ChurchAgeGrade? = null,
        @SerializedName("churchage")
        var churchAge: ChurchAge? = null,
        @SerializedName("userfamily")
        var userFamily: UserFamily? = null,
        @SerializedName("document")
        var document: Document? = null
): Parcelable {
    /**
     * For id = 7 the parcel gets 1 then 7; for a null id it gets only 0, because writeInt has no
     * null form. Strings go straight through writeString, which stores null itself, so they need
     * no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
        dest.writeSerializable(birthday)
        dest.writeString(gender)
        dest.writeString(category)
        if (churchAgeGrade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            churchAgeGrade!!.writeToParcel(dest, flags)
        }
        if (churchAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            churchAge!!.writeToParcel(dest, flags)
        }
        if (userFamily == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userFamily!!.writeToParcel(dest, flags)
        }
        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFamilyChildData> {
        override fun createFromParcel(parcel: Parcel): UserFamilyChildData {
            // The first readInt is the presence flag, and the second, evaluated only when that
            // flag is nonzero, is the id itself.
            val id = if(parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val birthday = parcel.readSerializable() as Date?
            val gender = parcel.readString()
            val category = parcel.readString()
            val churchAgeGrade = if(parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel)
            val churchAge = if(parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel)
            val userFamily = if(parcel.readInt() == 0) null else UserFamily.CREATOR.createFromParcel(parcel)
            val document = if(parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            return UserFamilyChildData(
                    id,
                    name,
                    birthday,
                    gender,
                    category,
                    churchAgeGrade,
                    churchAge,
                    userFamily,
                    document
            )
        }

        override fun newArray(size: Int): Array<UserFamilyChildData?> {
            return arrayOfNulls(size)
        }
    }
}
