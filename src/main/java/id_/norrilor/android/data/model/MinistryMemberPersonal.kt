/*
 * Profile snapshot of one ministry member as Gson maps it from JSON: contact details, baptism and
 * join dates, small-group name and role, and the classes taken. The fields are private and have no
 * accessors, so only reflection or the three overridden methods read them. equals and hashCode
 * cover the same twelve fields in the same order and must change together.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class MinistryMemberPersonal {
    /**
     * userId stays 0 when the JSON has no user_id, so members that lack it compare equal on this
     * field.
     */
    @SerializedName("user_id")                      private var userId              = 0
    @SerializedName("name")                         private var name: String?       = null
    /**
     * user_role and small_group_role arrive as plain display strings, not as a role type.
     */
    @SerializedName("user_role")                    private var userRoleDisplay: String? = null
    @SerializedName("phone_number")                 private var phoneNumber: String? = null
    @SerializedName("email")                        private var email: String?       =  null
    @SerializedName("gender")                       private var gender: String? = null
    @SerializedName("baptism_date")                 private var baptismDate: Date? = null
    @SerializedName("small_group")                  private var smallGroupName: String? = null
    @SerializedName("join_date_small_group")        private var smallGroupJoinDate: Date? = null
    @SerializedName("small_group_role")             private var smallGroupRoleDisplay: String? = null
    @SerializedName("join_date_ministry")           private var ministryJoinDate: Date? = null
    /**
     * The JSON key is classes. ArrayList.equals compares the list element by element, so its
     * equality depends on MinistryCourseSnapshot's own equals.
     */
    @SerializedName("classes")                      private var courses: ArrayList<MinistryCourseSnapshot>? = null

    /**
     * Stops at the first field that differs. Date fields compare by their millisecond value, so
     * two dates on the same day but at different times differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinistryMemberPersonal) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (userRoleDisplay != other.userRoleDisplay) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false
        if (gender != other.gender) return false
        if (baptismDate != other.baptismDate) return false
        if (smallGroupName != other.smallGroupName) return false
        if (smallGroupJoinDate != other.smallGroupJoinDate) return false
        if (smallGroupRoleDisplay != other.smallGroupRoleDisplay) return false
        if (ministryJoinDate != other.ministryJoinDate) return false
        if (courses != other.courses) return false

        return true
    }

    /**
     * Null fields add 0 to the hash, so members with missing fields can also go into hash-based
     * collections.
     */
    override fun hashCode(): Int {
        // Starts from userId and folds in each field as 31 * result + hash: userId 3 with a name
        // hash of 10 gives 31 * 3 + 10 = 103, and overflow wraps.
        var result = userId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (userRoleDisplay?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (baptismDate?.hashCode() ?: 0)
        result = 31 * result + (smallGroupName?.hashCode() ?: 0)
        result = 31 * result + (smallGroupJoinDate?.hashCode() ?: 0)
        result = 31 * result + (smallGroupRoleDisplay?.hashCode() ?: 0)
        result = 31 * result + (ministryJoinDate?.hashCode() ?: 0)
        result = 31 * result + (courses?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all twelve fields, with Date values in Date.toString form and the course list through
     * each element's toString.
     */
    override fun toString(): String {
        return "MinistryMemberPersonal(" +
                "userId=$userId, " +
                "name=$name, " +
                "userRoleDisplay=$userRoleDisplay, " +
                "phoneNumber=$phoneNumber, " +
                "email=$email, " +
                "gender=$gender, " +
                "baptismDate=$baptismDate, " +
                "smallGroupName=$smallGroupName, " +
                "smallGroupJoinDate=$smallGroupJoinDate, " +
                "smallGroupRoleDisplay=$smallGroupRoleDisplay, " +
                "ministryJoinDate=$ministryJoinDate, " +
                "courses=$courses" +
                ")"
    }
}
