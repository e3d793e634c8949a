/*
 * Groups a list of volunteers with a course and three identifiers as one Gson payload, and offers
 * a companion factory that fills the last three fields from differently named parameters. equals
 * and hashCode cover all five fields. The volunteers list is compared element by element through
 * ArrayList equality, which in turn relies on ParticipantDataVolunteer's value equality.
 */
package id_.norrilor.android.data.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class ParticipantDataVolunteerWithEvent(

    @SerializedName("volunteers")
    var volunteers: ArrayList<ParticipantDataVolunteer>? = null,

    @SerializedName("program")
    var program: Course? = null,

    @SerializedName("replacement_id")
    var replacementId: Int? = null,

    @SerializedName("ministry_id")
    var ministryId: Int? = null,

    @SerializedName("ministr_assignment_date")
    var ministryAssignmentDate: String? = null

) {
    /**
     * program takes part in equals and hashCode, so clearing it changes both. An instance already
     * stored in a hash-based collection is then no longer found under its old hash.
     */
    fun clearProgram() {
        this.program = null
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is ParticipantDataVolunteerWithEvent) return false

        if (volunteers != other.volunteers) return false
        if (program != other.program) return false
        if (replacementId != other.replacementId) return false
        if (ministryId != other.ministryId) return false
        if (ministryAssignmentDate != other.ministryAssignmentDate) return false

        return true
    }

    override fun hashCode() : Int {
        // The list's hash combines each element's hash in order, so reordering the same volunteers
        // changes the result.
        var result = volunteers?.hashCode() ?: 0
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (replacementId?.hashCode() ?: 0)
        result = 31 * result + (ministryId?.hashCode() ?: 0)
        result = 31 * result + (ministryAssignmentDate?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ParticipantDataVolunteerWithEvent(volunteers=$volunteers, program=$program, " +
                "replacementId=$replacementId, ministryId=$ministryId, ministryAssignmentDate=$ministryAssignmentDate)"
    }

    /**
     * Every parameter defaults to null, so passing only schedule = 3 gives replacementId 3 and
     * leaves ministryId and ministryAssignmentDate null. Which slot each parameter name feeds is
     * fixed here, so renaming one silently moves values between fields.
     */
    companion object {
        /**
         * The constructor under the names the course selection gives its last three slots:
         * schedule (replacementId), eventId (ministryId), eventName (ministryAssignmentDate).
         */
        operator fun invoke(
            volunteers: ArrayList<ParticipantDataVolunteer>? = null,
            program: Course? = null,
            schedule: Int? = null,
            eventId: Int? = null,
            eventName: String? = null
        ): ParticipantDataVolunteerWithEvent =
            ParticipantDataVolunteerWithEvent(volunteers = volunteers, program = program, replacementId = schedule, ministryId = eventId, ministryAssignmentDate = eventName)
    }
}
