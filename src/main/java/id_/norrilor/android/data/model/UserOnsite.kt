/*
 * Holds one onsite registration entry: personal details, church age data, linked user, program,
 * eligibility, family and document, filled from JSON by Gson and passed between Android components
 * as a Parcel. writeToParcel writes all fifteen constructor values and the parcel constructor
 * reads them back by position. The two lists must therefore stay in the same order, and any new
 * field must be added to both at the same place. The Int id and each nullable object carry a 0 or
 * 1 flag before their content. Strings go in directly, and the birthdate travels as a Java
 * serialized object.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.model.Document
import app.model.SmallGroupUser
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserOnsite(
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
    val document: Document? = null
) : Parcelable {
    /** The phone under the name the registration's participant list reads. */
    val phone: String? get() = phoneNumber

    /** The linked user account, whose contact details replace the entry's own. */
    val account: SmallGroupUser? get() = user

    /**
     * Each argument consumes the next bytes in turn. For example, an entry with only an id of 7
     * starts with 1 then 7, followed by six null strings around one null serialized date, then
     * seven zero flags. ChurchAgeGrade and ChurchAge are rebuilt through kotlinx.parcelize's
     * parcelableCreator, while the other objects use their CREATOR or parcel constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else SmallGroupUser.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Course(parcel) },
        parcel.readInt().let { if (it == 0) null else ProgramEligibility.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else UserFamilyOnsite.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it != 0) Document.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            writeString(email)
            writeString(name)
            writeString(phoneNumber)
            // The birthdate uses Java serialization, so readSerializable in the constructor must
            // be cast back to a nullable Date.
            writeSerializable(birthdate)
            writeString(gender)
            writeString(notes)
            writeString(category)
            if (churchAgeGrade == null) writeInt(0) else {
                writeInt(1)
                churchAgeGrade.writeToParcel(this, flags)
            }
            if (churchAge == null) writeInt(0) else {
                writeInt(1)
                churchAge.writeToParcel(this, flags)
            }
            if (user == null) writeInt(0) else {
                writeInt(1)
                user.writeToParcel(this, flags)
            }
            if (program == null) writeInt(0) else {
                writeInt(1)
                program.writeToParcel(this, flags)
            }
            if (programEligibility == null) writeInt(0) else {
                writeInt(1)
                programEligibility.writeToParcel(this, flags)
            }
            if (userFamily == null) writeInt(0) else {
                writeInt(1)
                userFamily.writeToParcel(this, flags)
            }
            // The document's flag is read back with a nonzero test, which has the same meaning as
            // the zero tests used for the other objects.
            if (document == null) writeInt(0) else {
                writeInt(1)
                document.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOnsite> {
        override fun createFromParcel(parcel: Parcel): UserOnsite = UserOnsite(parcel)
        override fun newArray(size: Int): Array<UserOnsite?> = arrayOfNulls(size)
    }
}
