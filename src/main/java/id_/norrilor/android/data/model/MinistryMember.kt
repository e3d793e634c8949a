/*
 * List item for one ministry member, filled from JSON by Gson into private fields that no shown
 * code reads or sets. equals, hashCode and toString are written by hand and cover the same ten
 * fields, so a field added to the class must be added to all three.
 */
package id_.norrilor.android.data.model

import app.common.ListItem
import com.google.gson.annotations.SerializedName

class MinistryMember : ListItem {
    @SerializedName("request_id")
    private var requestId: Int? = null

    @SerializedName("user_id")
    private var userId = 0

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("profile_photo")
    private var profilePhotoUrl: String? = null

    @SerializedName("gender")
    private var gender: String? = null

    @SerializedName("dob")
    private var dob: String? = null

    @SerializedName("marital_status")
    private var maritalStatus: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("phone_number")
    private var phoneNumber: String? = null

    @SerializedName("user_role")
    private var userRole: UserRole? = null

    /**
     * Returns false at the first field that differs, checking in declaration order; userRole is
     * compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinistryMember) return false

        // requestId is an Int?, so two nulls count as equal here.
        if (requestId != other.requestId) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (profilePhotoUrl != other.profilePhotoUrl) return false
        if (gender != other.gender) return false
        if (dob != other.dob) return false
        if (maritalStatus != other.maritalStatus) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (userRole != other.userRole) return false

        return true
    }

    /**
     * Null fields add 0, so any object that equals accepts can be hashed.
     */
    override fun hashCode(): Int {
        // Folds in each field as 31 * result + its hash: requestId 2 then userId 5 gives 31 * 2 +
        // 5 = 67 before name is added; Int overflow wraps silently.
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + userId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (profilePhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (dob?.hashCode() ?: 0)
        result = 31 * result + (maritalStatus?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (userRole?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including email and phone number, and shows null fields as the word
     * null.
     */
    override fun toString(): String {
        return "MinistryMember(" +
                "requestId=$requestId, " +
                "userId=$userId, " +
                "name=$name, " +
                "profilePhotoUrl=$profilePhotoUrl, " +
                "gender=$gender, " +
                "dob=$dob, " +
                "maritalStatus=$maritalStatus, " +
                "email=$email, " +
                "phoneNumber=$phoneNumber, " +
                "userRole=$userRole" +
                ")"
    }
}
