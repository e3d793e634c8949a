/*
 * Defines the user record that Gson fills from the server's JSON keys and that Android passes
 * between components as a Parcelable. The constructor carries the JSON fields, two body properties
 * hold extra keys, and read-only getters expose some fields under other names without storing
 * anything. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order:
 * nullable ints, booleans, nested objects and lists are written behind a presence flag, lists also
 * carry their size, and nationality is appended after all constructor fields. Any field added,
 * removed or moved must change both methods in step, or every later read shifts and decodes the
 * wrong data.
 */
package id_.norrilor.android.data.model

import app.model.Document
import kotlinx.parcelize.parcelableCreator
import app.model.SmallGroupMember
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each constructor parameter's position is also its position in the parcel stream, so the argument
 * list in createFromParcel follows this order exactly. Only id is non-nullable; every other field
 * may be absent from the JSON and stays null. ministryRequests and ministryInvites are val, so
 * once built they can only be changed through the list itself.
 */
data class User(@SerializedName("id") var id: Int,
                @SerializedName("church_id") var churchId: Int?,
                @SerializedName("email") var email: String?,
                @SerializedName("email_masked") var emailMasked: String?,
                @SerializedName("fullname") var fullName: String?,
                @SerializedName("phone") var phone: String?,
                @SerializedName("birthplace") var birthPlace: String?,
                @SerializedName("address") var address: String?,
                @SerializedName("addresscity") var addressCity: String?,
                @SerializedName("postalcode") var postalCode: String?,
                @SerializedName("homenumber") var homeNumber: String?,
                @SerializedName("gender") var gender: String?,
                @SerializedName("income") var income: String?,
                @SerializedName("bloodtype") var bloodType: String?,
                @SerializedName("baptismcity") var baptismCity: String?,
                @SerializedName("baptismchurch") var baptismChurch: String?,
                @SerializedName("isverifemail") var isEmailVerified: Boolean?,
                @SerializedName("isverifphone") var isPhoneVerified: Boolean?,
                @SerializedName("birthdate") var birthDate: Date?,
                @SerializedName("baptismdate") var baptismDate: Date?,
                @SerializedName("userfamilychild") var userFamilyChild: UserFamilyChildData?,
                @SerializedName("churchage") var churchAge: ChurchAge?,
                @SerializedName("churchagegrade") var churchAgeGrade: ChurchAgeGrade?,
                @SerializedName("smallgroupmemberrole_highest") var smallGroupMemberRoleHighest: NewSmallGroupMemberRole?,
                @SerializedName("ministrymemberrole_highest") var ministryMemberRoleHighest: MinistryMemberRole?,
                @SerializedName("nextgensmallgroupmemberrole_highest") var nextgenSmallGroupMemberRoleHighest: NextGenMemberRole?,
                @SerializedName("userfamily") var userFamily: UserFamily?,
                @SerializedName("maritalstatus") var maritalStatus: MaritalStatus?,
                @SerializedName("document") var document: Document?,
                @SerializedName("education") var education: Education?,
                @SerializedName("educationlevel") var educationLevel: EducationLevel?,
                @SerializedName("regency") var userRegency: UserRegency?,
                @SerializedName("church") var church: UserChurch?,
                @SerializedName("useroccupations") var userOccupations: ArrayList<UserOccupation>?,
                @SerializedName("usercampusservices") var userCampusServices: ArrayList<UserCampusService>?,
                @SerializedName("useractions_smallgroupduration") var smallGroupsHistory: ArrayList<SmallGroupHistory>?,
                @SerializedName("useractions_nextgensmallgroupduration") var nextGenSmallGroupsHistory: ArrayList<NextGenHistory>?,
                @SerializedName("useractions_ministryduration") var ministriesHistory: ArrayList<MinistryHistory>?,
                @SerializedName("userprogramcodes") var userProgramCodes: ArrayList<UserProgramCode>?,
                @SerializedName("userroles") var userRoles: ArrayList<UserRole2>?,
                @SerializedName("smallgroupmembers") var smallGroupMembers: ArrayList<SmallGroupMember>?,
                @SerializedName("ministrymembers") var ministryMembers: ArrayList<MinistryMember2>?,
                @SerializedName("ministryrequests") val ministryRequests:ArrayList<MinistryRequest>?,
                @SerializedName("ministryinvites") val ministryInvites:ArrayList<MinistryRequest>?,
                @SerializedName("nextgensmallgroupmembers") var nextGenMembers: ArrayList<NextGenMember>?): Parcelable{

	/** The user's nationality (not a constructor field, so it is parcelled last). */
	@SerializedName("nationality")
	var nationality: String? = null

	/** The user's username (not parcelled). */
	@SerializedName("username")
	var username: String? = null

	/** The user's id under the name the next-gen screens pass it by. */
	val userId: Int? get() = id

	/** A placeholder row (list headers and loading rows): the id only, every other field empty. */
	constructor(id: Int) : this(id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

	/** The profile photo's address. */
	val photo: String? get() = document?.documentUrl

	// Read live from fullName on every access, so assigning fullName also changes name; nothing
	// extra is stored or parcelled.
	val name: String? get() = fullName

	/** The user's family (the 'userfamily' key) in call form. */
	fun getFamily(): UserFamily? = userFamily

	/** The birth date and phone under the names the member detail reads. */
	val dob: Date? get() = birthDate
	// Like dob, this getter stores nothing, so it is rebuilt from phone after unparcelling.
	val phoneNumber: String? get() = phone

	// Returns the same list object as userCampusServices, so changes made through either name are
	// seen by both.
	val campusServices: ArrayList<UserCampusService>? get() = userCampusServices

	// Returns 0 because nothing written below needs special handling such as a file descriptor.
	override fun describeContents() = 0

	// Every nullable value is preceded by a presence flag: 0 for null, 1 for a value.
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// id is a non-null Int, so it is written bare, without the presence flag the nullable
		// fields get.
		writeInt(id)
		// Presence flag for a nullable Int: null writes just 0, while churchId = 42 writes 1 then
		// 42, and the reader checks the flag before reading the value.
		if (churchId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(churchId!!)
		}
		// Strings need no flag, since writeString and readString carry null themselves; these 14
		// writes match the 14 readString calls in createFromParcel.
		writeString(email)
		writeString(emailMasked)
		writeString(fullName)
		writeString(phone)
		writeString(birthPlace)
		writeString(address)
		writeString(addressCity)
		writeString(postalCode)
		writeString(homeNumber)
		writeString(gender)
		writeString(income)
		writeString(bloodType)
		writeString(baptismCity)
		writeString(baptismChurch)
		// A nullable Boolean takes one or two ints: null writes 0, true writes 1, 1 and false
		// writes 1, 0, and the reader turns the second int back into a Boolean by testing it
		// against 0.
		if (isEmailVerified == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isEmailVerified!!) 1 else 0)
		}
		if (isPhoneVerified == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isPhoneVerified!!) 1 else 0)
		}
		// Dates go through Java serialization without a flag; the reader casts to Date?, so a null
		// date comes back as null.
		writeSerializable(birthDate)
		writeSerializable(baptismDate)
		// Nested objects write their own fields after the flag, and the reader must call the
		// matching creator at the same point, or the bytes it consumes will not line up.
		if (userFamilyChild == null) {
			writeInt(0)
		} else {
			writeInt(1)
			userFamilyChild!!.writeToParcel(dest, flags)
		}
		if (churchAge == null) {
			writeInt(0)
		} else {
			writeInt(1)
			churchAge!!.writeToParcel(dest, flags)
		}
		if (churchAgeGrade == null) {
			writeInt(0)
		} else {
			writeInt(1)
			churchAgeGrade!!.writeToParcel(dest, flags)
		}
		if (smallGroupMemberRoleHighest == null) {
			writeInt(0)
		} else {
			writeInt(1)
			smallGroupMemberRoleHighest!!.writeToParcel(dest, flags)
		}
		if (ministryMemberRoleHighest == null) {
			writeInt(0)
		} else {
			writeInt(1)
			ministryMemberRoleHighest!!.writeToParcel(dest, flags)
		}
		if (nextgenSmallGroupMemberRoleHighest == null) {
			writeInt(0)
		} else {
			writeInt(1)
			nextgenSmallGroupMemberRoleHighest!!.writeToParcel(dest, flags)
		}
		if (userFamily == null) {
			writeInt(0)
		} else {
			writeInt(1)
			userFamily!!.writeToParcel(dest, flags)
		}
		if (maritalStatus == null) {
			writeInt(0)
		} else {
			writeInt(1)
			maritalStatus!!.writeToParcel(dest, flags)
		}
		if (document == null) {
			writeInt(0)
		} else {
			writeInt(1)
			document!!.writeToParcel(dest, flags)
		}
		if (education == null) {
			writeInt(0)
		} else {
			writeInt(1)
			education!!.writeToParcel(dest, flags)
		}
		if (educationLevel == null) {
			writeInt(0)
		} else {
			writeInt(1)
			educationLevel!!.writeToParcel(dest, flags)
		}
		if (userRegency == null) {
			writeInt(0)
		} else {
			writeInt(1)
			userRegency!!.writeToParcel(dest, flags)
		}
		if (church == null) {
			writeInt(0)
		} else {
			writeInt(1)
			church!!.writeToParcel(dest, flags)
		}
		// Lists write the flag, then the size, then each item: null writes 0, an empty list writes
		// 1, 0 and comes back as an empty list rather than null, and two occupations write 1, 2
		// and then both records.
		if (userOccupations == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(userOccupations!!.size)
			for (item in userOccupations!!) item.writeToParcel(dest, flags)
		}
		if (userCampusServices == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(userCampusServices!!.size)
			for (item in userCampusServices!!) item.writeToParcel(dest, flags)
		}
		if (smallGroupsHistory == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(smallGroupsHistory!!.size)
			for (item in smallGroupsHistory!!) item.writeToParcel(dest, flags)
		}
		if (nextGenSmallGroupsHistory == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(nextGenSmallGroupsHistory!!.size)
			for (item in nextGenSmallGroupsHistory!!) item.writeToParcel(dest, flags)
		}
		if (ministriesHistory == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(ministriesHistory!!.size)
			for (item in ministriesHistory!!) item.writeToParcel(dest, flags)
		}
		if (userProgramCodes == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(userProgramCodes!!.size)
			for (item in userProgramCodes!!) item.writeToParcel(dest, flags)
		}
		if (userRoles == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(userRoles!!.size)
			for (item in userRoles!!) item.writeToParcel(dest, flags)
		}
		if (smallGroupMembers == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(smallGroupMembers!!.size)
			for (item in smallGroupMembers!!) item.writeToParcel(dest, flags)
		}
		if (ministryMembers == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(ministryMembers!!.size)
			for (item in ministryMembers!!) item.writeToParcel(dest, flags)
		}
		// ministryRequests and ministryInvites hold the same type, so only their order in the
		// stream tells them apart on reading.
		if (ministryRequests == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(ministryRequests!!.size)
			for (item in ministryRequests!!) item.writeToParcel(dest, flags)
		}
		if (ministryInvites == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(ministryInvites!!.size)
			for (item in ministryInvites!!) item.writeToParcel(dest, flags)
		}
		// This is the last constructor field, matching the final argument in createFromParcel.
		if (nextGenMembers == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(nextGenMembers!!.size)
			for (item in nextGenMembers!!) item.writeToParcel(dest, flags)
		}
		// nationality is not a constructor parameter, so it is written after all of them and
		// restored in createFromParcel's also block; username is never written and is null after a
		// round trip.
		writeString(nationality)
	}

	// Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on User, which
	// is where Android looks for a Parcelable's creator.
	companion object CREATOR : Parcelable.Creator<User> {
		/**
		 * Rebuilds a User by reading values back in the exact order writeToParcel wrote them.
		 */
		override fun createFromParcel(parcel: Parcel): User {
			// Kotlin evaluates arguments left to right, so each flagged argument reads its flag
			// first and then its value only when the flag is not 0. For churchId, the ints 1, 42
			// yield 42 and a lone 0 yields null. The nested creators are reached through different
			// call forms but are used the same way here.
			return User(
					parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
							if (parcel.readInt() == 0) null else parcel.readInt() != 0,
							parcel.readSerializable() as Date?,
							parcel.readSerializable() as Date?,
							if (parcel.readInt() == 0) null else UserFamilyChildData.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel),
							if (parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel),
							if (parcel.readInt() == 0) null else NewSmallGroupMemberRole.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else MinistryMemberRole.CREATOR.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else NextGenMemberRole.createFromParcel(parcel),
							if (parcel.readInt() == 0) null else UserFamily.CREATOR.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else MaritalStatus.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else Education.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else EducationLevel.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else UserRegency.CREATOR.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else UserChurch.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<UserOccupation>(size); repeat(size) { list.add(UserOccupation.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<UserCampusService>(size); repeat(size) { list.add(UserCampusService.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<SmallGroupHistory>(size); repeat(size) { list.add(SmallGroupHistory.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<NextGenHistory>(size); repeat(size) { list.add(NextGenHistory.CREATOR.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<MinistryHistory>(size); repeat(size) { list.add(parcelableCreator<MinistryHistory>().createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<UserProgramCode>(size); repeat(size) { list.add(UserProgramCode.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<UserRole2>(size); repeat(size) { list.add(UserRole2.CREATOR.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<SmallGroupMember>(size); repeat(size) { list.add(SmallGroupMember.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<MinistryMember2>(size); repeat(size) { list.add(parcelableCreator<MinistryMember2>().createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<MinistryRequest>(size); repeat(size) { list.add(MinistryRequest.CREATOR.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<MinistryRequest>(size); repeat(size) { list.add(MinistryRequest.CREATOR.createFromParcel(parcel)) }; list },
									if (parcel.readInt() == 0) null else { val size = parcel.readInt(); val list = ArrayList<NextGenMember>(size); repeat(size) { list.add(NextGenMember.createFromParcel(parcel)) }; list }
			).also { it.nationality = parcel.readString() }
		}

		/**
		 * Returns an array of the requested size with every slot null, as the Parcelable.Creator
		 * contract expects when a parcel holds an array of users.
		 */
		override fun newArray(size: Int): Array<User?> {
			return arrayOfNulls(size)
		}
	}
}
