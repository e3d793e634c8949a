/*
 * Plain Gson target for a ministry-assignment participants reply; it is not Parcelable. Besides
 * the two PIN flags, it groups a user, that user's family children and family members, a list of
 * programs as Course items, a program code and a replacement message.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.MinistryAssignmentUser
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember
import id_.norrilor.android.data.model.ProgramCode

/**
 * All properties default to null, so any key the server leaves out stays null and callers must
 * check each one.
 */
data class MinistryAssignmentParticipantsResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("user")
        val user: MinistryAssignmentUser? = null,

        @SerializedName("userfamilychilds")
        val userFamilyChilds: ArrayList<MinistryAssignmentUserFamilyChild>? = null,

        @SerializedName("userfamilymembers")
        val userFamilyMembers: ArrayList<MinistryAssignmentUserFamilyMember>? = null,

        @SerializedName("programs")
        val programs: ArrayList<Course>? = null,

        @SerializedName("programcode")
        val programCode: ProgramCode? = null,

        @SerializedName("replacement_message")
        val replacementMessage: String? = null
)
