package id_.norrilor.android.data.model

import w6.b_2

/**
 * Nested program, member and position are compared through their own equals, so this class's
 * equality depends on theirs.
 */
class ParticipantDataVolunteer(

    @b_2("ministry_master_id")
    var ministryMasterId: Int? = null,

    @b_2("assignment_id")
    var assignmentId: Int? = null,

    @b_2("user_id")
    var userId: Int? = null,

    @b_2("program")
    var program: Course? = null,

    @b_2("member")
    var member: MinistryAssignmentMember? = null,

    @b_2("position")
    var position: MinistryAssignmentPosition? = null,

    @b_2("with_seat")
    var withSeat: Boolean? = null,

    @b_2("with_meal")
    var withMeal: Boolean? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("email")
    var email: String? = null,

    @b_2("phone")
    var phone: String? = null,

    @b_2("seat")
    private var seat: String? = null,

    @b_2("iswaitinglist")
    private var isWaitingList: Boolean? = null

) {
    /**
     * Compares all thirteen fields, including the private seat and isWaitingList, so a difference
     * in any single one, even withMeal, makes two records unequal.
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

    /**
     * Keep this field list in step with equals so that equal records always share a hash code.
     */
    override fun hashCode() : Int {
        // A null ministryMasterId hashes to 0, consistent with the `?: 0` handling of the
        // remaining fields.
        var result = ministryMasterId.hashCode()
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

    override fun toString(): String {
        return "ParticipantDataVolunteer(ministryMasterId=$ministryMasterId, assignmentId=$assignmentId, userId=$userId, program=$program, " +
                "member=$member, position=$position, withSeat=$withSeat, withMeal=$withMeal, name=$name, email=$email, phone=$phone, seat=$seat, " +
                "isWaitingList=$isWaitingList)"
    }
}
