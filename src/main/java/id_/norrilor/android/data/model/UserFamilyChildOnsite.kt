/*
 * Holds a child's record for onsite use, mapped from JSON by Gson: contact details, church age
 * data, the linked user, program and eligibility, the family, a document and a list of next-gen
 * small group members. writeToParcel writes the fields in declaration order, using plain
 * writeString for strings and an int presence flag (0 for null, 1 then the value) for the id and
 * for each nested object. createFromParcel reads them back in exactly that order. The member list
 * adds a count after its flag so the reader knows how many entries to rebuild. Only notes is a
 * var; every other property is fixed after construction.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Document
import app.model.SmallGroupUser

/**
 * Silences IDE inspections for this class only; it has no effect on what is serialized.
 */
@Suppress(
        "MemberVisibilityCanBePrivate",
        "CanBeParameter",
        "JoinDeclarationAndAssignment",
        "RedundantIf"
)
data class UserFamilyChildOnsite  (
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("phone") val phoneNumber: String? = null,
        @SerializedName("birthday") val birthday: String? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("notes") var notes: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("churchagegrade") val churchAgeGrade: ChurchAgeGrade? = null,
        @SerializedName("churchage") val churchAge: ChurchAge? = null,
        @SerializedName("user") val user: SmallGroupUser? = null,
        @SerializedName("program") val program: Course? = null,
        @SerializedName("program_eligibility") val programEligibility: ProgramEligibility? = null,
        @SerializedName("userfamily") val userFamily: UserFamilyOnsite? = null,
        @SerializedName("document") val document: Document? = null,
        @SerializedName("nextgensmallgroupmembers") val nextgenSmallGroupMembers: ArrayList<NextGenMember>? = null
): Parcelable {
    /**
     * Lists all sixteen properties in constructor order; nested objects and the member list appear
     * through their own toString output.
     */
    override fun toString(): String {
        return "UserFamilyChildOnsite(id=$id, name=$name, email=$email, phoneNumber=$phoneNumber, birthday=$birthday, gender=$gender, notes=$notes, category=$category, churchAgeGrade=$churchAgeGrade, churchAge=$churchAge, user=$user, program=$program, programEligibility=$programEligibility, userFamily=$userFamily, document=$document, nextgenSmallGroupMembers=$nextgenSmallGroupMembers)"
    }

    /**
     * The nested properties are vals, so each null check smart-casts them and writeToParcel is
     * called on them without !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        // birthday here is a String written with writeString, unlike the Date form that
        // UserFamilyChildData writes as a Serializable.
        dest.writeString(birthday)
        dest.writeString(gender)
        dest.writeString(notes)
        dest.writeString(category)
        if (churchAgeGrade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            churchAgeGrade.writeToParcel(dest, flags)
        }
        if (churchAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            churchAge.writeToParcel(dest, flags)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (program == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            program.writeToParcel(dest, flags)
        }
        if (programEligibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            programEligibility.writeToParcel(dest, flags)
        }
        if (userFamily == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userFamily.writeToParcel(dest, flags)
        }
        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
        // Null and empty stay distinct: null writes just 0, while an empty list writes 1 then a
        // size of 0 and reads back as an empty ArrayList.
        if (nextgenSmallGroupMembers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // size first, then each member
            dest.writeInt(nextgenSmallGroupMembers.size)
            // Elements are non-null by type, so no per-item flag is written; with two members the
            // parcel holds 1, 2, then the bytes of each member in list order.
            for (member in nextgenSmallGroupMembers) {
                member.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFamilyChildOnsite> {
        override fun createFromParcel(parcel: Parcel): UserFamilyChildOnsite {
            // Reads mirror the write order one for one; reading a field out of order shifts every
            // later read onto the wrong bytes.
            val id = if(parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val email = parcel.readString()
            val phoneNumber = parcel.readString()
            val birthday = parcel.readString()
            val gender = parcel.readString()
            val notes = parcel.readString()
            val category = parcel.readString()
            // parcelableCreator looks up the CREATOR of the reified type, matching how
            // ChurchAgeGrade and ChurchAge were written by their own writeToParcel.
            val churchAgeGrade = if(parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel)
            val churchAge = if(parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel)
            val user = if (parcel.readInt() == 0) null else SmallGroupUser.createFromParcel(parcel)
            val program = if(parcel.readInt() == 0) null else Course.createFromParcel(parcel)
            val programEligibility = if(parcel.readInt() == 0) null else ProgramEligibility.CREATOR.createFromParcel(parcel)
            val userFamily = if(parcel.readInt() == 0) null else UserFamilyOnsite.CREATOR.createFromParcel(parcel)
            val document = if(parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            val nextgenSmallGroupMembers = if (parcel.readInt() == 0) null else {
                // This is the count written after the flag; it presizes the ArrayList and drives
                // repeat, which calls NextGenMember.createFromParcel once per element.
                val size = parcel.readInt()
                val members = ArrayList<NextGenMember>(size)
                repeat(size) { members.add(NextGenMember.createFromParcel(parcel)) }
                members
            }

            return UserFamilyChildOnsite(
                    id,
                    name,
                    email,
                    phoneNumber,
                    birthday,
                    gender,
                    notes,
                    category,
                    churchAgeGrade,
                    churchAge,
                    user,
                    program,
                    programEligibility,
                    userFamily,
                    document,
                    nextgenSmallGroupMembers
            )
        }

        override fun newArray(size: Int): Array<UserFamilyChildOnsite?> {
            return arrayOfNulls(size)
        }
    }
}
