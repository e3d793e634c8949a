/*
 * Describes a person's record as Gson maps it from JSON, with nested profile, program, family,
 * campus and assignment data, and carries it across Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must visit fields in the same order as the
 * constructor. The id and nested objects get a 0/1 presence flag, lists get a flag, then their
 * size, then each element, and strings and Dates rely on Parcel's own null handling. Three
 * read-only getters rename stored fields without copying them.
 */
package id_.norrilor.android.data.model

import app.model.Document
import kotlinx.parcelize.parcelableCreator
import app.model.SmallGroupUser
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * notes is the only var, so it alone can change after construction. Data class equality, hashCode
 * and copy still cover all nineteen constructor fields.
 */
data class MinistryAssignmentUser(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("fullname")
    val name: String? = null,
    @SerializedName("phone")
    val phoneNumber: String? = null,
    @SerializedName("birthdate")
    val birthdate: Date? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("churchagegrade")
    val churchAgeGrade: ChurchAgeGrade? = null,
    @SerializedName("churchage")
    val churchAge: ChurchAge? = null,
    @SerializedName("user")
    val user: SmallGroupUser? = null,
    @SerializedName("program")
    val program: Course? = null,
    @SerializedName("program_eligibility")
    val programEligibility: ProgramEligibility? = null,
    @SerializedName("userfamily")
    val userFamily: UserFamilyOnsite? = null,
    @SerializedName("document")
    val document: Document? = null,
    @SerializedName("ministryassignments")
    val ministryAssignments: ArrayList<MinistryAssignment>? = null,
    @SerializedName("campus")
    val campus: Campus? = null,
    @SerializedName("programcode")
    val programCode: ProgramCode? = null,
    @SerializedName("programs")
    val programs: ArrayList<Course>? = null,
) : Parcelable {
    /** The names the volunteer seat screen reads: photo, phone and assignments. */
    val profilePicture: Document? get() = document
    /**
     * Returns the same value as phoneNumber, which Gson fills from the phone key.
     */
    val phone: String? get() = phoneNumber
    /**
     * Returns the very list held in ministryAssignments, so a change made through either name
     * shows in both.
     */
    val assignments: ArrayList<MinistryAssignment>? get() = ministryAssignments

    companion object {
        // Nullable values are preceded by a 0/1 presence flag; lists also carry their size
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinistryAssignmentUser> {
            // Reading is strictly positional, so the nineteen arguments line up one-to-one with
            // the writes in writeToParcel. Strings and the Date carry no flag of their own.
            override fun createFromParcel(parcel: Parcel) = MinistryAssignmentUser(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Course.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgramEligibility.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserFamilyOnsite.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size was written right after the flag, and exactly that many elements
                    // follow. An empty list writes flag 1 and size 0 and comes back as an empty
                    // list, not null.
                    val size = parcel.readInt()
                    // Preallocating to the written size avoids regrowth while elements are
                    // appended in their written order.
                    val list = ArrayList<MinistryAssignment>(size)
                    repeat(size) { list.add(MinistryAssignment.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else Campus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgramCode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Same layout as the assignment list, but each element is a Course. With two
                    // courses, the stream holds 1, then 2, then both course bodies.
                    val size = parcel.readInt()
                    val list = ArrayList<Course>(size)
                    repeat(size) { list.add(Course.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )

            // Gives the platform an all-null array of the requested size.
            override fun newArray(size: Int): Array<MinistryAssignmentUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nothing here needs special marshalling flags, so the content mask is zero.
     */
    override fun describeContents() = 0

    /**
     * Any new or reordered field must be mirrored in createFromParcel, because the reader has no
     * field names and only counts positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(phoneNumber)
        // A null birthdate is written as a null Serializable, which readSerializable returns as
        // null.
        dest.writeSerializable(birthdate)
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
        // A null list writes only 0, so the reader never tries to read a size for it.
        if (ministryAssignments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryAssignments.size)
            // Elements carry no presence flag of their own, since the list's element type is
            // non-null.
            for (assignment in ministryAssignments) {
                assignment.writeToParcel(dest, flags)
            }
        }
        if (campus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            campus.writeToParcel(dest, flags)
        }
        if (programCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            programCode.writeToParcel(dest, flags)
        }
        // The programs list uses the same flag, size and body layout as ministryAssignments, and
        // it is written last, matching its last place in the reader.
        if (programs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programs.size)
            for (course in programs) {
                course.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Prints every constructor field under its property name rather than its JSON key, so name and
     * phoneNumber appear instead of fullname and phone. Nested values and lists print through
     * their own toString.
     */
    override fun toString(): String {
        return "MinistryAssignmentUser(id=$id, email=$email, name=$name, phoneNumber=$phoneNumber, birthdate=$birthdate, gender=$gender, notes=$notes, category=$category, churchAgeGrade=$churchAgeGrade, churchAge=$churchAge, user=$user, program=$program, programEligibility=$programEligibility, userFamily=$userFamily, document=$document, ministryAssignments=$ministryAssignments, campus=$campus, programCode=$programCode, programs=$programs)"
    }
}
