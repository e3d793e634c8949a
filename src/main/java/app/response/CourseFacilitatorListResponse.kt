/*
 * Gson-mapped response pairing the pin flags with a facilitator list from programfacilitators; a
 * missing list stays null, not empty.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

data class CourseFacilitatorListResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("programfacilitators") val programFacilitators: ArrayList<ProgramFacilitatorParticipant>? = null
)
