/*
 * Holds a reply that Gson decodes by the annotated JSON keys: two pin flags, one ProgramAssignment
 * and a url, each null when its key is absent.
 */
package app.response

import id_.norrilor.android.data.model.ProgramAssignment
import com.google.gson.annotations.SerializedName

data class CourseAssignmentDetailResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("programticket")
    val programTicket: ProgramAssignment? = null,
    @SerializedName("url")
    val url: String? = null
)
