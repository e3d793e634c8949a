/*
 * Holds a userfamilychild id, a Course, a name, a program code, a private seat and a waiting-list
 * flag, as Gson reads them from JSON. It is not Parcelable, and equals, hashCode and toString all
 * cover the same six fields, including seat.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * isWaitingList is a nullable Boolean, so it has three states, and callers have to treat null
 * separately from false.
 */
class ParticipantDataChild(
    @SerializedName("userfamilychild_id") val userFamilyChildId: Int? = null,
    @SerializedName("program") val program: Course? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("programcode") val programCode: String? = null,
    @SerializedName("seat") private val seat: String? = null,
    @SerializedName("iswaitinglist") val isWaitingList: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantDataChild) return false

        if (userFamilyChildId != other.userFamilyChildId) return false
        // program is compared through Course's equals, so this result follows whatever equality
        // Course defines.
        if (program != other.program) return false
        if (name != other.name) return false
        if (programCode != other.programCode) return false
        if (seat != other.seat) return false
        if (isWaitingList != other.isWaitingList) return false

        return true
    }

    /**
     * Mirrors equals over the same six fields in the same order, with 31 as the multiplier and
     * null counting as 0.
     */
    override fun hashCode(): Int {
        var result = userFamilyChildId?.hashCode() ?: 0
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (programCode?.hashCode() ?: 0)
        result = 31 * result + (seat?.hashCode() ?: 0)
        result = 31 * result + (isWaitingList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParticipantDataChild(" +
                "userFamilyChildId=$userFamilyChildId, " +
                "program=$program, " +
                "name=$name, " +
                "programCode=$programCode, " +
                "seat=$seat, " +
                "isWaitingList=$isWaitingList" +
                ")"
    }
}
