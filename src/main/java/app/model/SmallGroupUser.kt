/*
 * Models a small-group user parsed from JSON, with each SerializedName key mapped to a nullable
 * field, and lets the object be passed through an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in exactly that order. The
 * companion's helpers put a presence flag before each nullable nested object or list, and a size
 * before each list's items, so the reader can tell null apart from present. The read-only aliases
 * and getProfileImage only expose existing fields and add nothing to the Parcel.
 */
package app.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.data.model.MaritalStatus
import id_.norrilor.android.data.model.MinistryHistory
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.data.model.Role
import id_.norrilor.android.data.model.SmallGroupHistory
import id_.norrilor.android.data.model.UserFamily
import id_.norrilor.android.data.model.UserFamilyChild
import id_.norrilor.android.data.model.UserProgramCode
import java.util.Date

/**
 * Every parameter defaults to null, so callers can pass any subset by name, as the id-only
 * constructor does.
 */
data class SmallGroupUser(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("fullname")
    val fullName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("phone")
    val phoneNumber: String? = null,
    @SerializedName("baptismcity")
    val baptismCity: String? = null,
    @SerializedName("baptismchurch")
    val baptismChurch: String? = null,
    @SerializedName("birthplace")
    val birthplace: String? = null,
    @SerializedName("birthdate")
    val dob: Date? = null,
    @SerializedName("birthday")
    val birthday: Date? = null,
    @SerializedName("baptismdate")
    val baptismDate: Date? = null,
    @SerializedName("document")
    val document: Document? = null,
    @SerializedName("maritalstatus")
    val maritalStatus: MaritalStatus? = null,
    @SerializedName("userfamily")
    val userFamily: UserFamily? = null,
    @SerializedName("userfamilychild")
    val userFamilyChild: UserFamilyChild? = null,
    @SerializedName("churchage")
    val churchAge: ChurchAge? = null,
    @SerializedName("churchagegrade")
    val churchAgeGrade: ChurchAgeGrade? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("role")
    val role: Role? = null,
    @SerializedName("smallgroupmemberrole_highest")
    val smallGroupMemberRoleHighest: SmallGroupMemberRole? = null,
    @SerializedName("useractions_smallgroupduration")
    val smallGroupsHistory: ArrayList<SmallGroupHistory>? = null,
    @SerializedName("useractions_ministryduration")
    val ministriesHistory: ArrayList<MinistryHistory>? = null,
    @SerializedName("userprogramcodes")
    val userProgramCodes: ArrayList<UserProgramCode>? = null,
    @SerializedName("smallgroupmembers")
    val smallGroupMembers: ArrayList<SmallGroupMember>? = null,
    @SerializedName("nextgensmallgroupmembers")
    val nextGenSmallGroupMembers: ArrayList<NextGenMember>? = null
): Parcelable {
    /** The 'birthdate' key under the name the member update reads. */
    val birthDate: Date? get() = dob

    /** The picture the member rows show: the URL of the user's document. */
    fun getProfileImage(): String? = document?.documentUrl

    // Each read must match the write at the same position in writeToParcel, because one missing or
    // extra read shifts every later field. For example, a null id is stored as a single 0 and id 7
    // as 1 then 7, so the id takes one int or two. Strings and dates carry their own null marker
    // and get no flag, while nested objects and lists read a flag first.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MaritalStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserFamily.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserFamilyChild.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Role.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SmallGroupMemberRole.CREATOR.createFromParcel(parcel),
        readNullableList(parcel, SmallGroupHistory.CREATOR),
        readNullableList(parcel, parcelableCreator<MinistryHistory>()),
        readNullableList(parcel, UserProgramCode.CREATOR),
        readNullableList(parcel, SmallGroupMember.CREATOR),
        readNullableList(parcel, NextGenMember.CREATOR)
    )

    /** A row built from the user id alone (the lists' loading and header rows use -1). */
    constructor(userId: Int?) : this(id = userId)

    /** The user's id, as the member lists read it. */
    val userId: Int? get() = id

    // Getter-only aliases have no backing field, so they add no JSON key and nothing to the
    // Parcel.
    val name: String? get() = fullName
    val phone: String? get() = phoneNumber

    // Returning 0 declares that the Parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order below is the wire format that the Parcel constructor reads. flags is passed
    // unchanged to every nested writeToParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An Int cannot carry null on its own, so a 0 or 1 flag comes before the value.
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
        dest.writeString(baptismCity)
        dest.writeString(baptismChurch)
        dest.writeString(birthplace)
        // writeSerializable also accepts null, which readSerializable returns as null, so the
        // dates need no flag.
        dest.writeSerializable(dob)
        dest.writeSerializable(birthday)
        dest.writeSerializable(baptismDate)
        // Each flag and object pair here matches an "if readInt() == 0 null else createFromParcel"
        // read in the constructor.
        writeNullable(dest, document, flags)
        writeNullable(dest, maritalStatus, flags)
        writeNullable(dest, userFamily, flags)
        writeNullable(dest, userFamilyChild, flags)
        writeNullable(dest, churchAge, flags)
        writeNullable(dest, churchAgeGrade, flags)
        // url sits between churchAgeGrade and role, and the constructor reads its string at that
        // same position.
        dest.writeString(url)
        writeNullable(dest, role, flags)
        writeNullable(dest, smallGroupMemberRoleHighest, flags)
        // A null list writes 0, and an empty list writes 1 then 0, so after a round trip null
        // stays null and empty stays empty.
        writeNullableList(dest, smallGroupsHistory, flags)
        writeNullableList(dest, ministriesHistory, flags)
        writeNullableList(dest, userProgramCodes, flags)
        writeNullableList(dest, smallGroupMembers, flags)
        writeNullableList(dest, nextGenSmallGroupMembers, flags)
    }

    // Android looks up a Parcelable's creator through a static field named CREATOR, and naming the
    // companion CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<SmallGroupUser> {
        override fun createFromParcel(parcel: Parcel): SmallGroupUser {
            return SmallGroupUser(parcel)
        }

        /**
         * The array returned starts with every slot set to null, and the Parcel code fills it.
         */
        override fun newArray(size: Int): Array<SmallGroupUser?> {
            return arrayOfNulls(size)
        }

        // A presence flag (0 = null, 1 = present) precedes each nullable value.
        private fun writeNullable(dest: Parcel, value: Parcelable?, flags: Int) {
            // Only the flag is written for null. A present value writes its own fields right after
            // the 1.
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }

        // Nullable list: presence flag, then size, then each item.
        private fun <T : Parcelable> writeNullableList(dest: Parcel, list: List<T>?, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The reader needs the size first to know how many items follow, because the items
                // are written back to back with nothing between them.
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        /**
         * This reads the layout that writeNullableList writes. A flag of 0 returns null. Otherwise
         * it reads the size and calls creator.createFromParcel that many times. For example, the
         * ints 1 and 2 followed by two encoded items give a list of two. The ints 1 and 0 give an
         * empty list.
         */
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The size read from the Parcel also sets the list's starting capacity.
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }

}
