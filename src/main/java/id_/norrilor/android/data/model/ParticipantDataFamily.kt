/*
 * Holds one family participant as Gson reads it from JSON keys such as user_id and
 * userfamilychild_id, with value equality over all nine fields, the private seat and isWaitingList
 * included. equals, hashCode and toString walk the same fields in the same order. A field added to
 * the constructor must be added to all three, or equal objects could hash differently.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

class ParticipantDataFamily(

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("userfamilychild_id")
    var userFamilyChildId: Int? = null,

    @SerializedName("program")
    var program: Course? = null,

    @SerializedName("programcode")
    var programCode: String? = null,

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
    /**
     * Every field is a var, so changing one after the object is stored in a hash-based collection
     * changes its hash and the object can no longer be found there.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is ParticipantDataFamily) return false

        if (userId != other.userId) return false
        if (userFamilyChildId != other.userFamilyChildId) return false
        if (program != other.program) return false
        if (programCode != other.programCode) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (seat != other.seat) return false
        if (isWaitingList != other.isWaitingList) return false

        return true
    }

    override fun hashCode() : Int {
        // userId is nullable, and Kotlin's hashCode extension on a nullable receiver returns 0 for
        // null, which matches the ?: 0 used on the fields below.
        var result = userId.hashCode()
        // Each step multiplies by 31 and adds the next field's hash, so order matters: swapping
        // two fields with different hashes gives a different result.
        result = 31 * result + (userFamilyChildId?.hashCode() ?: 0)
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (programCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (seat?.hashCode() ?: 0)
        result = 31 * result + (isWaitingList?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ParticipantDataFamily(userId=$userId, userFamilyChildId=$userFamilyChildId, program=$program, programCode=$programCode, " +
                "name=$name, email=$email, phone=$phone, seat=$seat, isWaitingList=$isWaitingList)"
    }
}
