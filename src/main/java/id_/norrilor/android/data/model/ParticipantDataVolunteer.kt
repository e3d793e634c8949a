/*
 * Holds one volunteer participant as Gson reads it, plus a companion factory that builds the
 * display name from first and last names. Value equality covers all thirteen constructor fields.
 * equals, hashCode and toString list them in the same order, so the three must change together.
 * program, member and position are compared and hashed through their own equals and hashCode, so
 * volunteer equality depends on how those types define it.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

class ParticipantDataVolunteer(

    @SerializedName("ministry_master_id")
    var ministryMasterId: Int? = null,

    @SerializedName("assignment_id")
    var assignmentId: Int? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("program")
    var program: Course? = null,

    @SerializedName("member")
    var member: MinistryAssignmentMember? = null,

    @SerializedName("position")
    var position: MinistryAssignmentPosition? = null,

    @SerializedName("with_seat")
    var withSeat: Boolean? = null,

    @SerializedName("with_meal")
    var withMeal: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("seat")
    private var seat: String? = null,

    @SerializedName("iswaitinglist")
    private var isWaitingList: Boolean? = null

) {
    /** The assignment under the name the volunteer seat screen matches it by. */
    val ministryAssignmentId: Int? get() = assignmentId

    /** The id the seating screen puts in a seat participant's programId slot: the ministry master's. */
    val programId: Int? get() = ministryMasterId

    /**
     * seat and isWaitingList are private but still compared, so two volunteers with identical
     * public fields are unequal if Gson filled these two differently.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is ParticipantDataVolunteer) return false

        if (ministryMasterId != other.ministryMasterId) return false
        if (assignmentId != other.assignmentId) return false
        if (userId != other.userId) return false
        if (program != other.program) return false
        if (member != other.member) return false
        if (position != other.position) return false
        if (withSeat != other.withSeat) return false
        if (withMeal != other.withMeal) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (seat != other.seat) return false
        if (isWaitingList != other.isWaitingList) return false

        return true
    }

    override fun hashCode() : Int {
        // A null ministryMasterId hashes to 0 through Kotlin's nullable hashCode extension, the
        // same as the ?: 0 used on the later fields.
        var result = ministryMasterId.hashCode()
        // Each field folds in as 31 times the running result plus its hash, so the result depends
        // on field order as well as on the values.
        result = 31 * result + (assignmentId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (member?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (withSeat?.hashCode() ?: 0)
        result = 31 * result + (withMeal?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (seat?.hashCode() ?: 0)
        result = 31 * result + (isWaitingList?.hashCode() ?: 0)

        return result
    }

    /**
     * The output includes email and phone in full, because every field is interpolated as it
     * stands.
     */
    override fun toString(): String {
        return "ParticipantDataVolunteer(ministryMasterId=$ministryMasterId, assignmentId=$assignmentId, userId=$userId, program=$program, " +
                "member=$member, position=$position, withSeat=$withSeat, withMeal=$withMeal, name=$name, email=$email, phone=$phone, seat=$seat, " +
                "isWaitingList=$isWaitingList)"
    }

    /**
     * firstName and lastName exist only on this invoke and not on the constructor, so a call that
     * names them resolves here. Neither has a default, so both must be passed, even as null. Nulls
     * are dropped before the parts are joined with one space: "Ana" and null gives name "Ana",
     * while "Ana" and "Lee" gives "Ana Lee". phone, seat and isWaitingList are not accepted here
     * and stay null.
     */
    companion object {
        /** The volunteer as the save actions build it, from the member's first and last name. */
        operator fun invoke(
            ministryMasterId: Int? = null,
            assignmentId: Int? = null,
            userId: Int? = null,
            program: Course? = null,
            member: MinistryAssignmentMember? = null,
            position: MinistryAssignmentPosition? = null,
            withSeat: Boolean? = null,
            withMeal: Boolean? = null,
            firstName: String?,
            lastName: String?,
            email: String? = null
        ): ParticipantDataVolunteer = ParticipantDataVolunteer(
            ministryMasterId = ministryMasterId, assignmentId = assignmentId, userId = userId, program = program,
            member = member, position = position, withSeat = withSeat, withMeal = withMeal,
            name = listOfNotNull(firstName, lastName).joinToString(" "), email = email
        )
    }
}
